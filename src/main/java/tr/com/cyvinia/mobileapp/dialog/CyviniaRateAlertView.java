/*
 * Shows a rating prompt as a title-less dialog with a transparent background that the user can
 * leave only through its two buttons. The constructor inflates the layout, binds the four views
 * through ButterKnife and configures the window. setListeners then fills every text from string
 * resources and wires both buttons, each of which notifies the optional listener and dismisses the
 * dialog. show() skips showing while the owning Activity is finishing.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;

/**
 * Class for rate popup
 */
public class CyviniaRateAlertView extends Dialog {

    @BindView(R.id.rate_alert_message)
    AppCompatTextView mTextViewMessage;
    @BindView(R.id.rate_alert_title)
    AppCompatTextView mTextViewTitle;
    @BindView(R.id.rate_alert_negative_button)
    AppCompatButton mAlertLeftButton;
    @BindView(R.id.rate_alert_positive_button)
    AppCompatButton mAlertRightButton;
    /**
     * Kept so show() can check the Activity state, so the context passed in must be an Activity or
     * show() fails on the cast.
     */
    private Context context;

    public CyviniaRateAlertView(Context context) {
        super(context);
        this.context = context;
        // Views are bound from the inflated tree before setContentView, and the no-title feature
        // is requested before content is set, which Android requires.
        View view = View.inflate(getContext(), getLayoutId(), null);
        ButterKnife.bind(this, view);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        mTextViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // With both flags off, back presses and outside taps do nothing, so the buttons are the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each click calls the listener first and dismisses after, so the listener runs while the
     * dialog is still showing; a null listener only dismisses.
     */
    private CyviniaRateAlertView bindContent(CyviniaAlertView.AlertType type, final RateAlertListener listener) {
        mTextViewTitle.setText(getContext().getResources().getString(R.string.rating_popup_title));

        mTextViewMessage.setText(getContext().getResources().getString(R.string.rating_popup_message));

        mAlertLeftButton.setText(getContext().getResources().getString(R.string.rating_popup_left_button_text));

        mAlertRightButton.setText(getContext().getResources().getString(R.string.rating_popup_right_button_text));

        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveButtonClick(v);
                }
                dismiss();
            }
        });

        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeButtonClick(v);
                }
                dismiss();
            }
        });
        return CyviniaRateAlertView.this;
    }

    protected int getLayoutId() {
        return R.layout.cyvinia_rate_alert_view;
    }

    public CyviniaRateAlertView setListeners(CyviniaAlertView.AlertType type, RateAlertListener listener) {
        return bindContent(type, listener);
    }

    @Override
    public void show() {
        // A dialog that is already visible is dismissed and shown again rather than stacked.
        if (!((Activity) context).isFinishing()) {
            if (isShowing()) {
                dismiss();
            }
            super.show();
        }
    }

    public interface RateAlertListener {
        void onPositiveButtonClick(View v);

        void onNegativeButtonClick(View v);
    }
}
