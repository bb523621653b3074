/*
 * Assigns the rate dialog's four view fields from an inflated view tree and clears them again on
 * unbind. Each lookup is by id and expected type, and ButterKnife's findRequiredViewAsType throws
 * when a view is missing, using the quoted field name in its message.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;

public class CyviniaRateAlertView_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind and is null afterwards.
     */
    private CyviniaRateAlertView target;

    public CyviniaRateAlertView_ViewBinding(CyviniaRateAlertView target, View source) {
        this.target = target;

        target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.rate_alert_message, "field 'mTextViewMessage'", AppCompatTextView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.rate_alert_title, "field 'mTextViewTitle'", AppCompatTextView.class);
        target.mAlertLeftButton = Utils.findRequiredViewAsType(source, R.id.rate_alert_negative_button, "field 'mAlertLeftButton'", AppCompatButton.class);
        target.mAlertRightButton = Utils.findRequiredViewAsType(source, R.id.rate_alert_positive_button, "field 'mAlertRightButton'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        CyviniaRateAlertView target = this.target;
        // The target is nulled first, so a second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextViewMessage = null;
        target.mTextViewTitle = null;
        target.mAlertLeftButton = null;
        target.mAlertRightButton = null;
    }
}
