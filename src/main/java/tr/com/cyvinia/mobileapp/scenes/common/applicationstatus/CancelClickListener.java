/*
 * Handles a tap on the cancel button by showing a two-button confirmation alert whose message
 * depends on the model's type. The listener keeps the activity, the model and the lead id. It
 * passes itself to a CancelConfirmListener, which reads those fields when the user confirms.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import android.view.View;

import app.enums.ApplicationActionType;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ApplicationModel;

class CancelClickListener implements View.OnClickListener {
    final ApplicationStatusActivity activity;
    final ApplicationModel model;
    final String leadId;

    CancelClickListener(ApplicationStatusActivity applicationStatusActivity, ApplicationModel applicationModel, String leadId) {
        this.activity = applicationStatusActivity;
        this.model =applicationModel;
        this.leadId = leadId;
    }

    @Override
    public void onClick(View v) {
        // Both messages are resolved on every click, although only one of them is shown.
        String fundChangeMessage = CommonValidators.transformSecondary("MBL5208");
        String applicationMessage = CommonValidators.transformSecondary("MBL5162");
        String title = CommonValidators.transformSecondary("general_warning");
        String confirm = activity.getString(R.string.apply);
        String cancel = CommonValidators.transformSecondary("general_close");


        // Only APPLICATION gets the application message; every other type, CANCELLED included,
        // gets the fund change one. The model must be non-null here, which holds because the
        // button is hidden when the model is null.
        activity.showAlertWithTwoButtons(CyviniaAlertView.AlertType.INFO_REVERSE_EXCLAMATION,
                title, model.getApplicationType() == ApplicationActionType.APPLICATION ? applicationMessage : fundChangeMessage
                , confirm, cancel, new CancelConfirmListener(this));

    }
}
