/*
 * Builds one reusable modal alert from a single inflated layout and reshapes its views for each
 * style: a titled alert with one button, an untitled alert with one button, and titled, untitled
 * or congratulations alerts with two buttons. The constructor inflates the layout, binds the view
 * fields through ButterKnife and records the message view's original layout params. Each
 * setAlert-style method then hands off to a private configure method, which toggles which button
 * holder is visible, fills the title, message and button texts, picks the icon from the AlertType
 * and installs fresh click listeners. Every configure method mutates the same shared views, so the
 * last one called before show() decides what appears. The public setters return this so calls can
 * be chained and ended with show().
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CyviniaAlertView extends Dialog {

    /**
     * Kept so show() can cast it to Activity and check isFinishing(); the cast requires the
     * constructor to receive an Activity.
     */
    private Context context;

    // The message view's layout params from the XML, restored by the titled alerts
    private ViewGroup.LayoutParams messageLayoutParams;

    public CyviniaAlertView(Context context) {
        super(context);
        this.context = context;
        // The layout comes from the overridable getLayoutResId(); any replacement layout must
        // still contain every id bound below, or binding fails.
        View view = View.inflate(getContext(), getLayoutResId(), null);

        // Binding must happen before any of the m-prefixed fields are used, which is why it
        // precedes every later line that touches them.
        ButterKnife.bind(this, view);
        // Android requires window features to be requested before content is set, so this has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(view);
        // Makes links inside HTML messages tappable; the titled alerts pass their message through
        // Html.fromHtml, which produces those links.
        mTextViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Captured once from the inflated XML so the titled alerts can undo the margins that the
        // untitled alerts install.
        messageLayoutParams = mTextViewMessage.getLayoutParams();
        // Back presses and outside touches cannot close the alert, so a shown alert normally goes
        // away through a button's dismiss() call.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Subclasses may override this to inflate a different layout into the same bound fields.
     */
    protected int getLayoutResId() {
        return R.layout.cyvinia_alert_view;
    }

    // Whether the two-button alerts close themselves after a button click
    private boolean dismissOnButtonClick = true;

    /**
     * These fields stay null until ButterKnife.bind in the constructor assigns them.
     */
    @BindView(R.id.alert_title)
    AppCompatTextView mTextViewTitle;
    @BindView(R.id.alert_message)
    AppCompatTextView mTextViewMessage;
    @BindView(R.id.alert_message_2)
    AppCompatTextView mTextViewMessage2;
    @BindView(R.id.alert_icon)
    AppCompatImageView mAlertIcon;
    /**
     * In every two-button alert this left button reports onNegativeClick and the right button
     * reports onPositiveClick.
     */
    @BindView(R.id.alert_negative_button)
    AppCompatButton mAlertLeftButton;
    @BindView(R.id.alert_positive_button)
    AppCompatButton mAlertRightButton;
    @BindView(R.id.alert_single_button_holder)
    LinearLayoutCompat mAlertSingleButtonHolder;
    @BindView(R.id.alert_multiple_button_holder)
    LinearLayoutCompat mAlertMultipleButtonHolder;
    @BindView(R.id.alert_done_button)
    AppCompatButton mAlertSingleButton;
    @BindView(R.id.root_layout_alert_view)
    LinearLayout mRootLayoutAlertView;

    // BEGIN RATE ALERT VIEW
    @BindView(R.id.layout_alert_view_rating)
    ConstraintLayout mRateLayoutAlertView;
    @BindView(R.id.rating_alert_message)
    ADSTextView mRateAlertMessage;
    @BindView(R.id.rating_alert_message_second)
    ADSTextView mRateAlertMessageSecond;
    @BindView(R.id.button_play_store)
    ADSButton mRateButton;
    @BindView(R.id.button_close_rating_popup)
    ADSImageButton mRateCloseButton;

    /**
     * Callback for the one-button alerts; it runs before the dialog dismisses itself.
     */
    public interface SingleButtonListener {
        void onConfirm(View v);
    }

    /**
     * Callback for the two-button alerts; exactly one method fires per click, depending on which
     * button was pressed.
     */
    public interface DualButtonListener {
        void onPositiveClick(View v);
        void onNegativeClick(View v);
    }

    /**
     * The screens' names for the two listener types above.
     */
    public interface AlertButtonListener extends SingleButtonListener {
    }

    /**
     * Adds no members, so any implementation can be passed wherever a SingleButtonListener is
     * expected.
     */
    public interface OnActionListener extends SingleButtonListener {
    }

    /**
     * Adds no members, so any implementation can be passed wherever a DualButtonListener is
     * expected.
     */
    public interface TwoButtonListener extends DualButtonListener {
    }

    /**
     * configureAlert resets this text to the localized done label, so call this after setAlert for
     * the change to last.
     */
    public CyviniaAlertView setSingleButtonText(String text) {
        mAlertSingleButton.setText(text);
        return this;
    }

    /**
     * configureConfirmAlert and the other two-button configure methods overwrite this text, so
     * call it after them.
     */
    public CyviniaAlertView setPositiveButtonText(String text) {
        mAlertRightButton.setText(text);
        return this;
    }

    public CyviniaAlertView setNegativeButtonText(String text) {
        mAlertLeftButton.setText(text);
        return this;
    }

    @Override
    public void show() {
        // Showing is skipped while the Activity is finishing, and a second call while already
        // visible does nothing.
        if (!((Activity) context).isFinishing() && !isShowing()) {
            super.show();
        }
    }

    /**
     * INFO and RATING have no case of their own in configureAlert and fall to its default badge
     * icon; RATING has no case in any switch here.
     */
    public enum AlertType {ERROR, SUCCESS, PAYMENT, TL, INFO, INFO_EXCLAMATION, PHONE, INFO_REVERSE_EXCLAMATION, RATING, RATE_SUCCESS}

    /**
     * Configures a titled, one-button alert: the message is parsed as HTML, and a null listener is
     * allowed.
     */
    private CyviniaAlertView configureAlert(final AlertType type, String title, String message, SingleButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.VISIBLE);
        mAlertMultipleButtonHolder.setVisibility(View.GONE);
        // Captured by the anonymous click listener below, which outlives this call.
        final SingleButtonListener buttonListener = listener;
        mTextViewTitle.setText(title);
        mTextViewTitle.setVisibility(View.VISIBLE);
        // Restores the XML layout params in case an earlier untitled configuration replaced them
        // with its own margins.
        mTextViewMessage.setLayoutParams(messageLayoutParams);
        mTextViewMessage.setText(Html.fromHtml(message));
        // The button label is reset on every call, so texts from a previous configuration never
        // carry over.
        mAlertSingleButton.setText(CommonValidators.transformSecondary("general_done"));
        // ERROR and default share ic_info_badge, so ERROR, INFO and RATING all show the same icon.
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case PHONE:
                mAlertIcon.setImageResource(R.drawable.icon_alert_view_phone);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case RATE_SUCCESS:
                mAlertIcon.setImageResource(R.drawable.icon_rate_success);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }
        // The listener runs first, then the dialog dismisses whether or not a listener was given.
        mAlertSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onConfirm(v);
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Configures a one-button alert with no title. The message is set as plain text without
     * Html.fromHtml, so markup is not interpreted, and the button label comes from the caller.
     */
    private CyviniaAlertView configureUntitledAlert(final AlertType type, String message, String buttonText, SingleButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.VISIBLE);
        mAlertMultipleButtonHolder.setVisibility(View.GONE);
        final SingleButtonListener buttonListener = listener;
        mTextViewTitle.setVisibility(View.GONE);

        // Fresh params replace the XML ones so the message can be pushed down into the space the
        // hidden title leaves.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int marginRightLeft = 40;
        int marginTopBottom = 65;
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Converts 65 dp to pixels with round-to-nearest: at density 3.0, 65 * 3.0 + 0.5 = 195.5,
        // cast to 195; at density 1.5, 97.5 + 0.5 = 98.
        int marginWithDpInPx = (int) (marginTopBottom * scale + 0.5f);

        // Only the top margin is density-scaled; the left and right margins stay at 40 raw pixels,
        // and the bottom margin is 0.
        params.setMargins(marginRightLeft, marginWithDpInPx, marginRightLeft, 0);
        mTextViewMessage.setLayoutParams(params);
        mTextViewMessage.setText(message);
        mAlertSingleButton.setText(buttonText);
        mAlertSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onConfirm(v);
                }
                dismiss();
            }
        });
        // Unlike configureAlert, INFO has an explicit case here, but it picks the same badge as
        // the default.
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case PHONE:
                mAlertIcon.setImageResource(R.drawable.icon_alert_view_phone);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case RATE_SUCCESS:
                mAlertIcon.setImageResource(R.drawable.icon_rate_success);
                break;
            case INFO:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }

        return this;
    }

    /**
     * Two-button alert whose title comes from the general_congrulations key and whose button texts
     * come from the caller. The message is plain text, and the XML margins are restored.
     */
    private CyviniaAlertView configureCongratulationsAlert(final AlertType type, String message, String leftButtonText, String rightButtonText, final DualButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.GONE);
        mAlertMultipleButtonHolder.setVisibility(View.VISIBLE);
        mTextViewTitle.setText(CommonValidators.transformSecondary("general_congrulations"));
        mTextViewTitle.setVisibility(View.VISIBLE);
        mTextViewMessage.setLayoutParams(messageLayoutParams);
        mTextViewMessage.setText(message);
        mAlertRightButton.setText(rightButtonText);
        // The right button forwards to onPositiveClick and then dismisses only while
        // dismissOnButtonClick is true.
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        mAlertLeftButton.setText(leftButtonText);
        // The left button forwards to onNegativeClick under the same dismiss rule.
        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        // There is no PHONE or RATE_SUCCESS case in this switch, so those types get the default
        // badge here, unlike in the one-button alerts.
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case INFO:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }

        return this;
    }

    /**
     * Two-button counterpart of configureUntitledAlert: it hides the title and applies the same
     * margins (65 dp top, 40 px sides), with caller-supplied button labels and a plain-text
     * message.
     */
    private CyviniaAlertView configureUntitledConfirmAlert(final AlertType type, String message, String leftButtonText, String rightButtonText, final DualButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.GONE);
        mAlertMultipleButtonHolder.setVisibility(View.VISIBLE);
        mTextViewTitle.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int marginRightLeft = 40;
        int marginTopBottom = 65;
        float scale = Resources.getSystem().getDisplayMetrics().density;
        int marginWithDpInPx = (int) (marginTopBottom * scale + 0.5f);

        params.setMargins(marginRightLeft, marginWithDpInPx, marginRightLeft, 0);
        mTextViewMessage.setLayoutParams(params);
        mTextViewMessage.setText(message);
        mAlertLeftButton.setText(leftButtonText);
        mAlertRightButton.setText(rightButtonText);
        // Listeners are reinstalled on every configure call, replacing whatever an earlier
        // configuration attached to the same buttons.
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        // As in the other two-button switches, PHONE and RATE_SUCCESS fall through to the default
        // badge.
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case INFO:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }

        return this;
    }

    /**
     * Titled yes/no confirmation: the message is parsed as HTML, and the buttons get the localized
     * general_yes (right, positive) and general_no (left, negative) labels.
     */
    private CyviniaAlertView configureConfirmAlert(final AlertType type, String title, String message, final DualButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.GONE);
        mAlertMultipleButtonHolder.setVisibility(View.VISIBLE);
        mTextViewTitle.setText(title);
        mTextViewTitle.setVisibility(View.VISIBLE);
        mTextViewMessage.setLayoutParams(messageLayoutParams);
        mTextViewMessage.setText(Html.fromHtml(message));

        String yesString = CommonValidators.transformSecondary("general_yes");
        String noString = CommonValidators.transformSecondary("general_no");

        mAlertRightButton.setText(yesString);
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        mAlertLeftButton.setText(noString);
        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        // Same icon mapping as the other two-button configure methods.
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case INFO:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }

        return this;
    }

    /**
     * Overload for pre-styled text: the SpannableStringBuilder is set directly, so its spans are
     * kept and no HTML parsing happens.
     */
    private CyviniaAlertView configureConfirmAlert(final AlertType type, String title, SpannableStringBuilder message, final DualButtonListener listener) {
        mAlertSingleButtonHolder.setVisibility(View.GONE);
        mAlertMultipleButtonHolder.setVisibility(View.VISIBLE);
        mTextViewTitle.setText(title);
        mTextViewTitle.setVisibility(View.VISIBLE);
        mTextViewMessage.setLayoutParams(messageLayoutParams);
        // Keeps the caller's spans; Html.fromHtml is only needed when the message arrives as a
        // String.
        mTextViewMessage.setText(message);
        String yesString = CommonValidators.transformSecondary("general_yes");
        String noString = CommonValidators.transformSecondary("general_no");
        mAlertRightButton.setText(yesString);
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        mAlertLeftButton.setText(noString);
        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }

                if (dismissOnButtonClick) {
                    dismiss();
                }
            }
        });
        switch (type) {

            case SUCCESS:
                mAlertIcon.setImageResource(R.drawable.ic_alert_success);
                break;
            case ERROR:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            case PAYMENT:
                mAlertIcon.setImageResource(R.drawable.ic_alert_payment);
                break;
            case TL:
                mAlertIcon.setImageResource(R.drawable.ic_alert_turkish_lira);
                break;
            case INFO_REVERSE_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.icon_exclamation_reverse);
                break;
            case INFO_EXCLAMATION:
                mAlertIcon.setImageResource(R.drawable.ic_info_exclamation);
                break;
            case INFO:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
            default:
                mAlertIcon.setImageResource(R.drawable.ic_info_badge);
                break;
        }

        return this;
    }

    /**
     * Both ints must be string resource ids; they are resolved through the dialog's context before
     * configuration.
     */
    public CyviniaAlertView setAlert(AlertType type, int messageTitle, int message, SingleButtonListener buttonListener) {
        configureAlert(type, getContext().getString(messageTitle), getContext().getString(message), buttonListener);
        return this;
    }

    public CyviniaAlertView setAlert(AlertType type, String messageTitle, String message, SingleButtonListener buttonListener) {
        configureAlert(type, messageTitle, message, buttonListener);
        return this;
    }

    /**
     * The String message overload parses the message as HTML; use the SpannableStringBuilder
     * overload to keep existing styling.
     */
    public CyviniaAlertView setConfirmAlert(AlertType type, String title, String message, final DualButtonListener buttonListener) {
        configureConfirmAlert(type, title, message, buttonListener);
        return this;
    }

    public CyviniaAlertView setConfirmAlert(AlertType type, String title, SpannableStringBuilder message, final DualButtonListener buttonListener) {
        configureConfirmAlert(type, title, message, buttonListener);
        return this;
    }

    /**
     * The left text labels the negative button and the right text labels the positive button.
     */
    public CyviniaAlertView setCongratulationsAlert(AlertType type, String message, String leftButtonText, String rightButtonText, final DualButtonListener buttonListener) {
        configureCongratulationsAlert(type, message, leftButtonText, rightButtonText, buttonListener);
        return this;
    }

    /**
     * The margin layout applied here stays in place until a titled alert restores the XML params.
     */
    public CyviniaAlertView setUntitledConfirmAlert(AlertType type, String message, String leftButtonText, String rightButtonText, final DualButtonListener buttonListener) {
        configureUntitledConfirmAlert(type, message, leftButtonText, rightButtonText, buttonListener);
        return this;
    }

    /**
     * The buttonText given here replaces the single button's label, and no localized default is
     * applied.
     */
    public CyviniaAlertView setUntitledAlert(AlertType type, String message, String buttonText, SingleButtonListener buttonListener) {
        configureUntitledAlert(type, message, buttonText, buttonListener);
        return this;
    }
}
