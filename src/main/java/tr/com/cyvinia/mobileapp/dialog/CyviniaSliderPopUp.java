/*
 * Shows a non-cancelable dialog holding a range seek bar and returns the chosen integer through a
 * listener. The constructor inflates and binds the views, sets up the window and gives the buttons
 * default labels through setupButtons. A caller then picks one of two setup methods: setupSlider
 * keeps the title and formats the indicator through a string resource, while setupSliderAndButtons
 * shows the icon and description, hides the title and relabels the buttons. Both methods keep the
 * current position in value and hand it to the positive-button callback before dismissing.
 */
package tr.com.cyvinia.mobileapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CyviniaSliderPopUp extends Dialog {

    private Context context;
    /**
     * Latest slider position as an int, seeded from the initial value and overwritten on each
     * range change; the positive button reports it.
     */
    private int value;

    @BindView(R.id.alert_negative_button)
    AppCompatButton mAlertLeftButton;

    @BindView(R.id.alert_positive_button)
    AppCompatButton mAlertRightButton;

    @BindView(R.id.alert_view_range_seek_bar2)
    RangeSeekBar slider;

    @BindView(R.id.text_view_pop_up_slider_title)
    ADSTextView mTitleTextView;
    @BindView(R.id.layout_alert)
    LinearLayout mLayout;
    @BindView(R.id.alert_icon)
    AppCompatImageView mIcon;
    @BindView(R.id.alert_description)
    ADSTextView mDescription;


    public CyviniaSliderPopUp(Context context) {
        super(context);

        this.context = context;
        View view = View.inflate(getContext(), R.layout.alert_view_with_slider, null);
        ButterKnife.bind(this, view);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Guarded because getWindow() may return null, in which case only the background step is
        // skipped.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(view);
        // Runs after binding, since it writes to the bound buttons.
        setupButtons();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // Nothing is shown once the Activity is finishing, and a visible dialog is dismissed and
        // shown again; the context must be an Activity for this cast.
        if (!((Activity) context).isFinishing()) {
            if (isShowing()) {
                dismiss();
                super.show();
            } else {
                super.show();
            }
        }
    }

    public CyviniaSliderPopUp setupSlider(int min, int max, int initialValue, SliderPopUpListener listener) {
        // Seeding value here means a positive click with no slider movement reports initialValue.
        value = initialValue;
        slider.setIndicatorTextDecimalFormat("0");
        slider.setIndicatorText(getIndicatorText(value));
        slider.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Only the left thumb is read and the float is truncated, so 12.9 becomes 12.
                value = (int) leftValue;
                slider.setIndicatorText(getIndicatorText(value));
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {

            }
        });

        // Positive reports value and dismisses, while negative reports only the view; either way a
        // null listener just dismisses.
        mAlertRightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveButtonClick(v, value);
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
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return CyviniaSliderPopUp.this;
    }

    public CyviniaSliderPopUp setupSliderAndButtons(int min, int initialValue, SliderPopUpListener listener) {
        mIcon.setVisibility(View.VISIBLE);
        mLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);

        value = initialValue;
        // These labels replace the defaults set by setupButtons in the constructor.
        mAlertLeftButton.setText(getContext().getString(R.string.cancel));
        mAlertRightButton.setText(getContext().getString(R.string.button_title_save));
        mDescription.setText(CommonValidators.transformSecondary("MBL5054"));

        slider.setIndicatorTextDecimalFormat("0");
        slider.setSteps(1);
        // Unlike setupSlider, the indicator shows the bare number, for example "7", with no
        // resource formatting.
        slider.setIndicatorText(String.valueOf(value));
        slider.b(initialValue, min);

        slider.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Same truncation as in setupSlider: a leftValue of 3.6 yields 3.
                value = (int) leftValue;
                slider.setIndicatorText(String.valueOf(value));
            }

            @Override
            public void a(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void b(RangeSeekBar view, boolean isLeft) {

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

        mAlertRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPositiveButtonClick(v, value);
                }
                dismiss();
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return CyviniaSliderPopUp.this;
    }

    /**
     * Labels come from CommonValidators.transformSecondary keyed by fixed names; setupSlider keeps
     * them and setupSliderAndButtons overwrites them.
     */
    public void setupButtons() {
        mAlertLeftButton.setText(CommonValidators.transformSecondary("general_close"));
        mAlertRightButton.setText(CommonValidators.transformSecondary("general_done"));
    }

    /**
     * Substitutes value as the format argument of the indicator string resource, so the text
     * follows the current position.
     */
    public String getIndicatorText(int value) {
        return getContext().getString(R.string.change_contribution_slider_indicator_text, value);
    }

    /**
     * Only the positive callback receives the chosen value.
     */
    public interface SliderPopUpListener {
        void onNegativeButtonClick(View v);

        void onPositiveButtonClick(View v, int value);
    }

}
