/*
 * Runs the cancellation when the user presses the positive button. It chooses the request with the
 * same APPLICATION test that CancelClickListener uses for the message, so the text shown matches
 * the request sent.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import android.view.View;

import app.enums.ApplicationActionType;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;

class CancelConfirmListener implements CyviniaAlertView.DualButtonListener {
    final CancelClickListener cancelClickListener;

    CancelConfirmListener(CancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    @Override
    public void onPositiveClick(View view) {

        // applications are cancelled through their lead id, other types as a fund change request
        if (cancelClickListener.model.getApplicationType() == ApplicationActionType.APPLICATION) {
            // Reaches the presenter through the activity's package-visible field, so injection
            // must have happened before this point.
            cancelClickListener.activity.presenter.cancelLead(cancelClickListener.leadId);
        } else {
            // The codes come from the activity's fields, which are set from the intent in
            // onCreate, not from the model.
            cancelClickListener.activity.presenter.cancelFundChange(cancelClickListener.activity.packageCode, cancelClickListener.activity.contractCode);

        }


    }

    @Override
    public void onNegativeClick(View view) {
        //DO NOTHING
    }
}
