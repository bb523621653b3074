/*
 * Connects the rate dialog's view fields to views inside its inflated layout, and later releases
 * them. The constructor looks up each id in the given root view and assigns it to the matching
 * dialog field, failing when an id is missing or its view has the wrong type. unbind reverses that
 * by nulling every field and the stored dialog reference, and a second unbind call throws.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;

public class CyviniaCustomRateDialog_ViewBinding implements Unbinder {
    /**
     * Holds the bound dialog until unbind; null afterwards marks the bindings as already cleared.
     */
    private CyviniaCustomRateDialog dialog;

    /**
     * ButterKnife.bind in the dialog's constructor finds this class by its _ViewBinding suffix and
     * passes the inflated root. findRequiredViewAsType throws if an id is absent or its view is
     * not the expected class, so layout and field types must stay in step; the quoted field names
     * appear only in that error message.
     */
    public CyviniaCustomRateDialog_ViewBinding(CyviniaCustomRateDialog rateDialog, View view) {
        this.dialog = rateDialog;
        rateDialog.mTextViewMessage = Utils.findRequiredViewAsType(view, R.id.rate_alert_message, "field 'mTextViewMessage'", AppCompatTextView.class);
        rateDialog.mTextViewTitle = Utils.findRequiredViewAsType(view, R.id.rate_alert_title, "field 'mTextViewTitle'", AppCompatTextView.class);
        rateDialog.mTextViewTitleComment = Utils.findRequiredViewAsType(view, R.id.rate_alert_title_comment, "field 'mTextViewTitleComment'", AppCompatTextView.class);
        rateDialog.mTextViewMessageComment = Utils.findRequiredViewAsType(view, R.id.rate_alert_message_comment, "field 'mTextViewMessageComment'", AppCompatTextView.class);
        rateDialog.mAlertLeftButton = Utils.findRequiredViewAsType(view, R.id.rate_alert_negative_button, "field 'mAlertLeftButton'", AppCompatImageButton.class);
        rateDialog.mAlertRightButton = Utils.findRequiredViewAsType(view, R.id.rate_alert_positive_button, "field 'mAlertRightButton'", AppCompatButton.class);
        rateDialog.mAlertCommentNegativeButton = Utils.findRequiredViewAsType(view, R.id.rate_comment_negative_button, "field 'mAlertCommentNegativeButton'", AppCompatImageButton.class);
        rateDialog.mAlertCommentPositiveButton = Utils.findRequiredViewAsType(view, R.id.rate_comment_positive_button, "field 'mAlertCommentPositiveButton'", AppCompatButton.class);
        rateDialog.mAlertRatingBar = Utils.findRequiredViewAsType(view, R.id.rating_star, "field 'mAlertRatingBar'", AppCompatRatingBar.class);
        rateDialog.mCommentHolder = Utils.findRequiredViewAsType(view, R.id.alert_comment_holder, "field 'mCommentHolder'", LinearLayoutCompat.class);
        rateDialog.mStarHolder = Utils.findRequiredViewAsType(view, R.id.alert_multiple_button_holder, "field 'mStarHolder'", LinearLayoutCompat.class);
        rateDialog.mCommentField = Utils.findRequiredViewAsType(view, R.id.text_view_comment, "field 'mCommentField'", AppCompatEditText.class);
        rateDialog.alertIcon = Utils.findRequiredViewAsType(view, R.id.alert_icon, "field 'alertIcon'", AppCompatImageView.class);
        rateDialog.editTextCounter = Utils.findRequiredViewAsType(view, R.id.text_view_counter, "field 'editTextCounter'", AppCompatTextView.class);
        rateDialog.endButton = Utils.findRequiredViewAsType(view, R.id.rate_comment_end_button, "field 'endButton'", ADSButton.class);
        rateDialog.endPlayStoreButton = Utils.findRequiredViewAsType(view, R.id.rate_end_play_store_button, "field 'endPlayStoreButton'", ADSButton.class);
        rateDialog.endButtonClose = Utils.findRequiredViewAsType(view, R.id.rate_comment_end_button_close, "field 'endButtonClose'", AppCompatImageButton.class);
    }

    @Override
    public void unbind() {
        // The reference is read and cleared before the fields, so a repeated call finds null and
        // reaches the exception below instead of clearing twice.
        CyviniaCustomRateDialog rateDialog = this.dialog;
        if (rateDialog != null) {
            this.dialog = null;
            // Nulling each field drops the dialog's references to the layout's views; any handler
            // that runs after this and touches a field would hit a NullPointerException.
            rateDialog.mTextViewMessage = null;
            rateDialog.mTextViewTitle = null;
            rateDialog.mTextViewTitleComment = null;
            rateDialog.mTextViewMessageComment = null;
            rateDialog.mAlertLeftButton = null;
            rateDialog.mAlertRightButton = null;
            rateDialog.mAlertCommentNegativeButton = null;
            rateDialog.mAlertCommentPositiveButton = null;
            rateDialog.mAlertRatingBar = null;
            rateDialog.mCommentHolder = null;
            rateDialog.mStarHolder = null;
            rateDialog.mCommentField = null;
            rateDialog.alertIcon = null;
            rateDialog.editTextCounter = null;
            rateDialog.endButton = null;
            rateDialog.endPlayStoreButton = null;
            rateDialog.endButtonClose = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
