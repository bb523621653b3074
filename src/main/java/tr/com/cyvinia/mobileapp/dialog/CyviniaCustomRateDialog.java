/*
 * Shows a non-cancelable star-rating dialog that moves through three states inside one inflated
 * layout: a star picker, a comment form, and an end or thank-you panel. setup wires the texts and
 * click handlers and has to run before show, which shows the dialog again only while the host
 * Activity is not finishing. Each star change updates the icon, title and submit button.
 * Submitting 4 or 5 stars goes straight to the thank-you panel with a Play Store button, while 1
 * to 3 stars open the comment form. The states switch only by toggling view visibility, and
 * listener callbacks receive the star count truncated to an int.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.state.AppState;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;

public class CyviniaCustomRateDialog extends Dialog {

    /**
     * The constructor's Context is kept as given because show casts it to Activity and the
     * keyboard lookup uses it, whereas getContext() on a Dialog returns its own themed wrapper.
     */
    private Context context;

    /**
     * These fields are filled by ButterKnife.bind in the constructor and stay null until then, so
     * no handler may touch them before construction finishes.
     */
    @BindView(R.id.rate_comment_end_button) ADSButton endButton;
    @BindView(R.id.rate_end_play_store_button) ADSButton endPlayStoreButton;
    @BindView(R.id.rate_comment_end_button_close) AppCompatImageButton endButtonClose;

    @BindView(R.id.rate_alert_message) AppCompatTextView mTextViewMessage;
    @BindView(R.id.rate_alert_title) AppCompatTextView mTextViewTitle;
    @BindView(R.id.rate_alert_title_comment) AppCompatTextView mTextViewTitleComment;
    @BindView(R.id.rate_alert_message_comment) AppCompatTextView mTextViewMessageComment;
    @BindView(R.id.rate_alert_negative_button) AppCompatImageButton mAlertLeftButton;
    @BindView(R.id.rate_alert_positive_button) AppCompatButton mAlertRightButton;
    @BindView(R.id.rate_comment_negative_button) AppCompatImageButton mAlertCommentNegativeButton;
    @BindView(R.id.rate_comment_positive_button) AppCompatButton mAlertCommentPositiveButton;
    @BindView(R.id.rating_star) AppCompatRatingBar mAlertRatingBar;
    @BindView(R.id.alert_comment_holder) LinearLayoutCompat mCommentHolder;
    @BindView(R.id.alert_multiple_button_holder) LinearLayoutCompat mStarHolder;
    @BindView(R.id.text_view_comment) AppCompatEditText mCommentField;
    @BindView(R.id.alert_icon) AppCompatImageView alertIcon;
    @BindView(R.id.text_view_counter) AppCompatTextView editTextCounter;

    /**
     * Reports the user's path through the dialog; every call site checks for a null listener, so
     * passing null simply makes the buttons act without callbacks.
     */
    public interface RatingDialogListener {

        void onLeftButtonClick(View v);

        void onPositiveButtonClick(View v);

        /**
         * comment is null when 4 or 5 stars are submitted from the star picker, and holds the
         * typed text when sent from the comment form.
         */
        void onCommentSubmit(View v, String comment, Integer star);

        void onCommentSkip(View v, Integer star);

        void onPlayStoreClick(View v, Integer star);

    }

    public CyviniaCustomRateDialog(Context context) {
        super(context);

        this.context = context;

        // The layout is inflated and bound first so the fields exist before any window setup or
        // text changes that use them.
        View view = View.inflate(getContext(), getLayoutId(), null);

        ButterKnife.bind(this, view);

        // requestWindowFeature has to come before setContentView, or Android rejects the feature
        // request once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);

        // LinkMovementMethod makes links inside the message text clickable.
        mTextViewMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // With both flags off, neither the back key nor a tap outside closes the dialog; it closes
        // only through the dismiss calls in the button handlers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    /**
     * Subclasses can override this to supply a different layout, but it must still contain every
     * view id bound above or binding fails.
     */
    protected int getLayoutId() {
        return R.layout.view_custom_star_rating_dialog;
    }

    @Override
    public void show() {
        // The context must be an Activity or this cast throws; skipping show while the Activity is
        // finishing avoids attaching a window to a dying Activity.
        if (!((Activity) context).isFinishing()) {
            // Dismissing first makes a second show call restart the dialog window instead of
            // stacking onto the one already showing.
            if (isShowing())
                dismiss();
            super.show();
        }
    }

    /**
     * Switches from the star picker to the comment form; the shrink animations start without
     * waiting and run alongside the visibility changes below.
     */
    private void showCommentMode() {
        // Rating bar shrinking animation
        mAlertRatingBar.animate()
                .scaleY(0.6f)
                .scaleX(0.6f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(600);

        // Icon shrinking animation
        alertIcon.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(600);


        mAlertLeftButton.setVisibility(View.GONE);
        mTextViewTitle.setVisibility(View.GONE);
        mTextViewMessage.setVisibility(View.GONE);
        mTextViewMessageComment.setVisibility(View.VISIBLE);
        mTextViewTitleComment.setVisibility(View.VISIBLE);
        // Locking the bar as an indicator freezes the chosen rating, so the later callbacks report
        // the same star count that led here.
        mAlertRatingBar.setIsIndicator(true);
        mAlertCommentNegativeButton.setVisibility(View.VISIBLE);
        mStarHolder.setVisibility(View.GONE);
        mCommentHolder.setVisibility(View.VISIBLE);
    }

    /**
     * alertType is accepted but not read here; only the listener and the stored popup count shape
     * the dialog.
     */
    private CyviniaCustomRateDialog configure(
            CyviniaAlertView.AlertType alertType,
            RatingDialogListener listener) {

        // The popup count picks the first title: 1 uses key MBL5181, 2 uses MBL5182, and any other
        // value (for example 0 or 3) falls to MBL5165.
        int count = AppState.getInstance().getRatingInfo().getCustomPopupCount();

        String alertTitle = "";
        switch (count) {
            case 1 :
                alertTitle = CommonValidators.transformSecondary("MBL5181");
                break;
            case 2 :
                alertTitle = CommonValidators.transformSecondary("MBL5182");
                break;
            default :
                alertTitle = CommonValidators.transformSecondary("MBL5165");
        }

        mTextViewTitle.setText(alertTitle);
        mTextViewTitleComment.setText(getContext().getResources().getString(R.string.rating_popup_title_comment));
        mTextViewMessage.setText(getContext().getString(R.string.rating_popup_message_four_star));

        mAlertRightButton.setText(getContext().getResources().getString(R.string.rating_popup_right_button_evaluate));
        mAlertCommentPositiveButton.setText(getContext().getResources().getString(R.string.rating_popup_right_button_send));

        // Shows the current rating as a long toast when the bar itself is clicked.
        mAlertRatingBar.setOnClickListener(v -> {
            String msg = "Rating is :" + mAlertRatingBar.getRating();
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        });

        // Every change, whether from the user or from code, runs this handler; the float rating is
        // cast to int, so a fractional value such as 3.5 is treated as 3.
        mAlertRatingBar.setOnRatingBarChangeListener((RatingBar ratingBar, float rating, boolean fromUser) -> {

            // The button state is updated before the switch so a rating of 0 disables submit even
            // though the text branches below also run.
            updateSubmitButton((int)mAlertRatingBar.getRating());

            // Ratings outside 0 to 5 match no case and leave the icon and texts unchanged; each
            // case hides the first message and resets the submit text.
            switch ((int) mAlertRatingBar.getRating()) {
                case 1:
                    animateIconChange(R.drawable.icon_emoji_sad);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title_one_star));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_one_star_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));
                    break;
                case 2:
                    animateIconChange(R.drawable.icon_emoji_ehh);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title_two_star));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_one_star_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));
                    break;

                case 3:
                    animateIconChange(R.drawable.icon_emoji_so_so);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title_three_star));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_one_star_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));
                    break;
                case 4:
                    animateIconChange(R.drawable.icon_emoji_cool);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title_four_star));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_four_star_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));
                    break;
                case 5:
                    animateIconChange(R.drawable.icon_emoji_heart);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title_five_star));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_five_star_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));
                    break;
                // 0 is reached when the rating is cleared and restores the initial icon and
                // titles.
                case 0:
                    animateIconChange(R.drawable.ic_icon_app_rating);
                    mTextViewTitle.setText(getContext().getString(R.string.rating_popup_title));
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_comment));
                    mTextViewMessage.setVisibility(View.GONE);
                    mAlertRightButton.setText(getContext().getString(R.string.rating_popup_right_button_evaluate));

            }
        });

        mCommentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 500; for example, 42 typed
                // characters display as 42/500. Nothing here stops input beyond 500.
                int length = mCommentField.length();
                editTextCounter.setText(String.format("%d/%d", length,500));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The end button only closes the dialog and calls no listener method.
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyviniaCustomRateDialog.this.dismiss();
            }
        });

        endButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CyviniaCustomRateDialog.this.dismiss();
            }
        });

        // Forwards the final star count to the listener before closing the dialog.
        endPlayStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayStoreClick(v, (int) mAlertRatingBar.getRating());
                }
                CyviniaCustomRateDialog.this.dismiss();
            }
        });

        // Close Button
        mAlertLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftButtonClick(v);
                }
                CyviniaCustomRateDialog.this.dismiss();
            }
        });

        // Star Submit Button
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ratings of 4 or 5 skip the comment form. The thank-you panel and the submit
                // callback both sit inside the null check, so without a listener this click
                // changes nothing.
                if ((int) mAlertRatingBar.getRating() > 3) {
                    if (listener != null) {
                        // The thank-you panel is shown before the callback, so the Play Store
                        // button is visible even if the listener dismisses or reacts at once.
                        showThankYouState();
                        listener.onCommentSubmit(v, null, (int) mAlertRatingBar.getRating());
                    }
                } else {
                    if (listener != null) {
                        listener.onPositiveButtonClick(v);
                    }
                    // Ratings from 1 to 3 open the comment form; 0 cannot reach here because
                    // updateSubmitButton disables this button.
                    showCommentMode();
                }
            }
        });

        mCommentField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Focus is requested first so the soft keyboard attaches to this field;
                // SHOW_IMPLICIT asks for the keyboard without forcing it.
                mCommentField.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(mCommentField, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        //Comment Close Button
        mAlertCommentNegativeButton.setOnClickListener(new View.OnClickListener() {
            // Skipping the comment still reports the star count, then closes the dialog.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentSkip(v, (int) mAlertRatingBar.getRating());
                }
                CyviniaCustomRateDialog.this.dismiss();
            }
        });

        // Comment Send Button
        mAlertCommentPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent in both branches; only a rating above 3 closes the
                // dialog, while 3 or fewer stays open in an end panel with close buttons.
                if ((int) mAlertRatingBar.getRating() > 3) {

                    if (listener != null) {
                        listener.onCommentSubmit(v, mCommentField.getText().toString(), (int) mAlertRatingBar.getRating());
                    }

                    CyviniaCustomRateDialog.this.dismiss();

                } else {
                    if (listener != null) {
                        listener.onCommentSubmit(v, mCommentField.getText().toString(), (int) mAlertRatingBar.getRating());
                    }

                    // The form hides and the end and close buttons appear, so the user must leave
                    // through endButton or endButtonClose.
                    mAlertCommentNegativeButton.setVisibility(View.GONE);
                    mCommentHolder.setVisibility(View.GONE);
                    endButton.setVisibility(View.VISIBLE);
                    endButtonClose.setVisibility(View.VISIBLE);
                    mTextViewMessageComment.setText(getContext().getString(R.string.rating_popup_title_thank_you_message));
                    mTextViewTitleComment.setText(getContext().getString(R.string.rating_popup_title_thank_you));
                }
            }
        });

        return this;
    }

    /**
     * Public entry that wires the dialog and returns it for chaining, for example
     * dialog.setup(type, listener).show().
     */
    public CyviniaCustomRateDialog setup(CyviniaAlertView.AlertType type, RatingDialogListener listener) {
        configure(type, listener);
        return this;
    }

    /**
     * A positive rating enables the submit button with the active background and white text; 0 or
     * less disables it and greys it out.
     */
    private void updateSubmitButton(int rating) {
        if(rating > 0) {
            mAlertRightButton.setEnabled(true);
            mAlertRightButton.setBackgroundResource(R.drawable.button_bg);
            mAlertRightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            mAlertRightButton.setEnabled(false);
            mAlertRightButton.setBackgroundResource(R.drawable.button_inactive_gray_bg);
            mAlertRightButton.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_button_text_color));
        }
    }

    /**
     * Builds the final panel for 4 and 5 stars by reusing showCommentMode for the shrink and title
     * swap, then hiding the comment input.
     */
    private void showThankYouState() {
        showCommentMode();

        // The message joins two text keys, each resolved by transformSecondary, with a
        // smiling-face character between them.
        String awesomeText = CommonValidators.transformSecondary("MBL5176") + " \u263A\uFE0F " + CommonValidators.transformSecondary("MBL5177");

        mAlertCommentNegativeButton.setVisibility(View.GONE);
        mCommentHolder.setVisibility(View.GONE);
        endButton.setVisibility(View.GONE);
        endButtonClose.setVisibility(View.VISIBLE);
        // Only this panel shows the Play Store button; endButton stays hidden, so the user leaves
        // through this button or the close icon.
        endPlayStoreButton.setVisibility(View.VISIBLE);
        mTextViewMessageComment.setText(awesomeText);
        mTextViewTitleComment.setText(getContext().getString(R.string.rating_popup_title_thank_you));
    }

    /**
     * Shrinks the icon over 600 ms, swaps the image after a 600 ms delay so the swap lands as the
     * shrink ends, then grows it back over 600 ms. Handler() binds to the calling thread's looper,
     * here the UI thread of the rating listener. Quick successive changes each post their own
     * swap, and they run in order, so the last rating's icon is the one left showing.
     */
    private void animateIconChange(int iconId) {
        // Icon shrinking animation
        alertIcon.animate()
                .scaleX(0.6f)
                .scaleY(0.6f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(600);

        // Swap the icon once the shrink finishes, then grow it back
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Change icon
                alertIcon.setImageResource(iconId);

                // Grow back to full size
                alertIcon.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .setDuration(600);
            }
        }, 600);
    }
}
