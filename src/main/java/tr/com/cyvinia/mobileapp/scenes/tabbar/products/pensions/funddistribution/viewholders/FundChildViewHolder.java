/*
 * Shows one fund row of a fund distribution list and lets the user move that fund's percentage in
 * steps of 5 with plus and minus buttons. bind stores the fund, sets visibility from the
 * presenter's mode through updateLayoutForMode and fills the texts; the button handlers read the
 * fund, so bind must run first. Taps and held presses both go through changePercentage, which
 * updates the fund model, the presenter's per-risk and per-fund values and the adapter callback. A
 * held press is repeated by RepeatTimer, and the shared touchRepeating flag keeps at most one
 * timer running per row.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.chat.listener.OnIndexChangeListener;
import app.enums.SurveyState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.FundDistributionAdapter;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.FundDistributionView;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.RiskType;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundHeaderModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.funddistribution.FundModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import app.state.AppUtils;

public class FundChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Percentage points added or removed per change. The same amount is added to or taken from the
     * presenter's total for the fund's risk category, so both values move together.
     */
    private int step = 5;
    /**
     * Value shown in the previous share label; it is replaced on every bind.
     */
    private float previousPercentage = 0F;
    /**
     * True while a RepeatTimer runs for this row. A press delivers several touch events, and this
     * flag lets only the first one start a timer; the timer clears it once it stops.
     */
    private volatile boolean touchRepeating = false;
    /**
     * Whether the detail section is open; bind resets it because holders are recycled across rows.
     */
    private boolean expanded = false;

    /**
     * Null until bind runs; the plus, minus and row click handlers all dereference it.
     */
    private FundModel fund;

    @BindView(R.id.button_fund_distribution_minus) ADSButton mButtonMinus;
    @BindView(R.id.button_fund_distribution_plus) ADSButton mButtonPlus;
    @BindView(R.id.relative_layout_fund_distribution_minus) RelativeLayout mButtonMinusForeground;
    @BindView(R.id.relative_layout_fund_distribution_plus) RelativeLayout mIncreaseButton;
    @BindView(R.id.text_view_fund_distribution_fund_description) ADSTextView mFundDescription;
    @BindView(R.id.text_view_fund_distribution_annual_return) ADSTextView mFundReturn;
    @BindView(R.id.text_view_fund_distribution_fund_percentage) ADSTextView mFundPercentage;
    @BindView(R.id.linear_layout_previous_percentage_holder) LinearLayout mPreviousPercentageHolder;
    @BindView(R.id.text_view_fund_distribution_previous_percentage) ADSTextView mPreviousPercentage;
    @BindView(R.id.text_view_fund_distribution_item_fund_target) ADSTextView fundTargetTextView;
    @BindView(R.id.text_view_fund_distribution_item_fund_target_asset) ADSTextView fundTargetAssetTextView;
    @BindView(R.id.text_view_fund_distribution_item_fund_target_asset_distribution) ADSTextView fundTargetAssetDistributionTextView;
    @BindView(R.id.image_view_fund_distribution_plus) ADSImageView mImageViewPlus;
    @BindView(R.id.image_view_fund_distribution_minus) ADSImageView mImageViewMinus;
    @BindView(R.id.layout_fund_distribution_edit_mode_values) LinearLayout editModeValuesLayout;
    @BindView(R.id.layout_fund_distribution_initial_mode_values) LinearLayout initialModeValuesLayout;
    @BindView(R.id.text_view_fund_distribution_fund_value_title) ADSTextView fundValueTitleTextView;
    @BindView(R.id.text_view_fund_distribution_fund_value_title_percentage) ADSTextView fundValueTitlePercentageTextView;
    @BindView(R.id.text_view_fund_distribution_fund_value) ADSTextView fundValueTextView;
    @BindView(R.id.text_view_fund_distribution_fund_percentage_value) ADSTextView fundPercentageValueTextView;
    @BindView(R.id.linear_layout_fund_distribution_fund_percentage) LinearLayout fundPercentageHolderLayout;
    @BindView(R.id.text_view_fund_distribution_item_risk_value) ADSTextView riskValueTextView;
    @BindView(R.id.fund_item_root_layout) RelativeLayout rootItemLayout;
    @BindView(R.id.layout_fund_distribution_item_tag_information) LinearLayout tagInformationLayout;
    @BindView(R.id.layout_fund_distribution_item_tag_information_befas) LinearLayout tagBefasInformationLayout;
    @BindView(R.id.image_view_fund_distribution_item_expand) ADSImageView expandImageView;
    @BindView(R.id.layout_fund_distribution_item_basic_information) RelativeLayout rootItem;
    @BindView(R.id.view_fund_type_color) View fundTypeColorView;
    @BindView(R.id.layout_fund_appendix_fund_percentage) RelativeLayout fundAppendixFundPercentageLayout;
    @BindView(R.id.text_view_fund_distribution_fund_percentage_appendix) ADSTextView fundAppendixFundPercentageTextView;
    @BindView(R.id.text_view_befas_description) AppCompatTextView befasDescriptionTextView;
    @BindView(R.id.layout_edit_mode_befas_description) LinearLayout befasItemEditModeLayout;
    @BindView(R.id.text_view_edit_mode_befas_description) AppCompatTextView befasItemEditModeTextView;

    /**
     * Source of the current mode and of the per-risk and per-fund percentages that the buttons
     * read and write.
     */
    private FundDistributionView presenter;
    private OnIndexChangeListener listener;
    private Context context;
    /**
     * Set by bind. In modes other than EDITING and AFTER_RISK_SURVEY it swaps the value and title
     * views for the appendix percentage layout.
     */
    private boolean showAppendix;

    /**
     * Each button gets both a touch listener and a click listener. The touch listeners return
     * false, so the button still handles the event itself and its click listener fires on release.
     * Long click is turned off on both buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    public FundChildViewHolder(View itemView, FundDistributionView presenter, FundDistributionAdapter.FundActionListener callback, Context context) {

        super(itemView);
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;
        this.context = context;

        mButtonMinus.setLongClickable(false);
        mButtonPlus.setLongClickable(false);

        // Every touch event of a press reaches this listener, but only the first one starts a
        // timer while touchRepeating is false.
        mButtonPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!touchRepeating) {
                    new RepeatTimer(mButtonPlus, true, callback).start();
                    touchRepeating = true;
                }
                return false;
            }
        });

        mButtonMinus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!touchRepeating) {
                    new RepeatTimer(mButtonMinus, false, callback).start();
                    touchRepeating = true;
                }
                return false;
            }
        });
        
        // A plain tap lands here and changes the value by one step. A quick tap usually adds
        // nothing through the timer, because its first repeat comes only after about 200 ms.
        mButtonMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePercentage(false, callback);
            }
        });

        mButtonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changePercentage(true, callback);
            }
        });
    }

    /**
     * Used only by RepeatTimer: a held minus press stops repeating once the fund reaches 0 or
     * less.
     */
    private boolean isPercentageAtMinimum() {
        return fund.getFundPercentage() <= 0;
    }

    /**
     * Used only by RepeatTimer to stop a held plus press once the fund percentage is 200 or more.
     */
    private boolean isPercentageAtMaximum() {
        return fund.getFundPercentage() >= 200;
    }

    /**
     * Visibility depends on presenter.getMode(). EDITING shows the plus and minus controls, the
     * previous share and the edit values. AFTER_RISK_SURVEY shows the edit values and the
     * percentage but hides the buttons, icons and their foreground layouts. Any other mode shows
     * the initial values, and showAppendix chooses between the plain value and title views and the
     * appendix percentage layout. Each branch sets visibility explicitly because a recycled holder
     * keeps whatever the previous row left.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateLayoutForMode() {

        SurveyState mode = presenter.getMode();

        if(mode == SurveyState.EDITING) {

            mIncreaseButton.setVisibility(View.VISIBLE);
            mButtonMinusForeground.setVisibility(View.VISIBLE);
            mImageViewPlus.setVisibility(View.VISIBLE);
            mImageViewMinus.setVisibility(View.VISIBLE);
            mFundPercentage.setVisibility(View.VISIBLE);
            fundPercentageValueTextView.setVisibility(View.VISIBLE);
            mPreviousPercentageHolder.setVisibility(View.VISIBLE);
            fundValueTextView.setVisibility(View.GONE);
            mButtonMinus.setVisibility(View.VISIBLE);
            mButtonPlus.setVisibility(View.VISIBLE);
            initialModeValuesLayout.setVisibility(View.GONE);
            editModeValuesLayout.setVisibility(View.VISIBLE);
            fundValueTitleTextView.setVisibility(View.GONE);
            fundValueTitlePercentageTextView.setVisibility(View.GONE);
            fundAppendixFundPercentageLayout.setVisibility(View.GONE);
        } else if(mode == SurveyState.AFTER_RISK_SURVEY) {
            editModeValuesLayout.setVisibility(View.VISIBLE);
            mPreviousPercentageHolder.setVisibility(View.GONE);
            mButtonPlus.setVisibility(View.GONE);
            mButtonMinus.setVisibility(View.GONE);
            mFundPercentage.setVisibility(View.VISIBLE);
            fundPercentageValueTextView.setVisibility(View.GONE);
            fundValueTitleTextView.setVisibility(View.GONE);
            fundValueTitlePercentageTextView.setVisibility(View.GONE);
            mImageViewPlus.setVisibility(View.GONE);
            mImageViewMinus.setVisibility(View.GONE);
            mButtonMinusForeground.setVisibility(View.GONE);
            mIncreaseButton.setVisibility(View.GONE);
            initialModeValuesLayout.setVisibility(View.GONE);
            fundAppendixFundPercentageLayout.setVisibility(View.GONE);

        } else {


            if(showAppendix) {
                fundValueTextView.setVisibility(View.GONE);
                fundValueTitleTextView.setVisibility(View.GONE);
                fundAppendixFundPercentageLayout.setVisibility(View.VISIBLE);
                fundValueTitlePercentageTextView.setVisibility(View.GONE);
                fundPercentageValueTextView.setVisibility(View.GONE);
            } else {
                fundValueTextView.setVisibility(View.VISIBLE);
                fundValueTitleTextView.setVisibility(View.VISIBLE);
                fundAppendixFundPercentageLayout.setVisibility(View.GONE);
                fundValueTitlePercentageTextView.setVisibility(View.VISIBLE);
            }

            mButtonMinusForeground.setVisibility(View.GONE);
            mIncreaseButton.setVisibility(View.GONE);
            mPreviousPercentageHolder.setVisibility(View.GONE);
            mButtonMinus.setVisibility(View.GONE);
            mButtonPlus.setVisibility(View.GONE);
            editModeValuesLayout.setVisibility(View.GONE);
            initialModeValuesLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * expanded ^= true flips the flag and tests its new value in one step, so clicks alternate
     * between opening and closing. When opening, a BEFAS fund shows its own tag layout with the
     * fund target as text, while any other fund shows the general tag layout. Closing hides both
     * layouts and turns the arrow back to 0 degrees. Afterwards the listener, if one is set,
     * receives the adapter position.
     */
    @OnClick(R.id.layout_fund_distribution_item_basic_information)
    public void fundItemClicked() {
        if(expanded ^= true) {
            if(fund.getRiskCategory() == RiskType.BEFAS) {
                tagInformationLayout.setVisibility(View.GONE);
                tagBefasInformationLayout.setVisibility(View.VISIBLE);
                befasDescriptionTextView.setText(fund.getFundTarget());
            } else {
                tagInformationLayout.setVisibility(View.VISIBLE);
                tagBefasInformationLayout.setVisibility(View.GONE);
            }
            expandImageView.setRotation(180);
        } else {
            tagInformationLayout.setVisibility(View.GONE);
            tagBefasInformationLayout.setVisibility(View.GONE);
            expandImageView.setRotation(0);
        }

        if(listener!= null)
            listener.onIndexChanged(getAdapterPosition());
    }


    /**
     * A step is applied only if the result stays at or below 100, so at 100 the call changes
     * nothing and fires no callback. Example with step 5 and a fund at 35: the fund becomes 40 and
     * the label shows %40. The presenter's total for the fund's risk category is then raised by 5,
     * the fund's new value goes to presenter.setFundPercentage, and onShowDetails fires. The inner
     * branch sets the fund and its risk total to 0 whenever the sum would be 0 or less.
     */
    private void increasePercentage(FundDistributionAdapter.FundActionListener callback) {

        if(fund.getFundPercentage() + step <= 100.0F) {

            if(fund.getFundPercentage() + step <= 0F) {
                mFundPercentage.setText("%" + String.valueOf(0));
                presenter.setRiskPercentage(0F, fund.getRiskCategory());
                fund.setFundPercentage(0F);
                presenter.setFundPercentage(fund.getFundId(), 0F);
                if(callback != null) callback.onShowDetails();
            } else {
                float percentage = fund.getFundPercentage() + step;
                // The rounding applies only to the label, and the fund keeps the unrounded float.
                // A fund at 12.5 becomes 17.5 after one step, which Math.round shows as %18.
                int percentageInt = Math.round(percentage);
                fund.setFundPercentage(percentage);
                mFundPercentage.setText("%" + String.valueOf(percentageInt));
                // The fund model is updated before getRiskPercentage is called. Then the step is
                // added on top of its result.
                float currentRiskPercentage = presenter.getRiskPercentage(fund.getRiskCategory());
                presenter.setRiskPercentage(currentRiskPercentage + step, fund.getRiskCategory());
                presenter.setFundPercentage(fund.getFundId(), percentage);
                if(callback != null) callback.onShowDetails();
            }
        }
    }

    /**
     * Both taps and timer ticks come through here, so both paths share the same limits and
     * presenter updates.
     */
    private void changePercentage(boolean isIncrease, FundDistributionAdapter.FundActionListener callback) {
        if(isIncrease) {
            increasePercentage(callback);
        } else {
            decreasePercentage(callback);
        }
    }

    /**
     * The outer check passes any result at or below 100. If subtracting the step would reach 0 or
     * less, the fund is set to 0 and its category's whole risk total is set to 0.
     * presenter.resetRiskBars is then called and onReset fires. Example: a fund at 3 drops to 0
     * rather than -2, while a fund at 20 becomes 15 and lowers its category total by 5.
     */
    private void decreasePercentage(FundDistributionAdapter.FundActionListener callback) {

        if(fund.getFundPercentage() - step <= 100.0F) {
            if(fund.getFundPercentage() - step <= 0F) {
                mFundPercentage.setText("%" + String.valueOf(0));
                presenter.setRiskPercentage(0F, fund.getRiskCategory());
                presenter.resetRiskBars();
                fund.setFundPercentage(0F) ;
                if(callback != null) callback.onReset();
            } else {
                float percentage = fund.getFundPercentage() - step;
                int percentageInt = Math.round(percentage);
                mFundPercentage.setText("%" + String.valueOf(percentageInt));
                fund.setFundPercentage(percentage) ;
                float currentRiskPercentage = presenter.getRiskPercentage(fund.getRiskCategory());
                presenter.setRiskPercentage(currentRiskPercentage - step, fund.getRiskCategory());
                presenter.setFundPercentage(fund.getFundId(), percentage);
                if(callback != null) callback.onReset();
            }
        }
    }

    /**
     * Stores the row data, applies the mode layout, collapses the details and then fills every
     * text view. When the mode is not EDITING and the header is marked own, the percentage label
     * shows the fund's own share at size 26. Otherwise it shows the working fund percentage at
     * size 24. Example: an own share of 33.6 is rounded and shown as %34.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bind(float previousPercentage, FundModel fund, FundHeaderModel headerModel, FundDistributionAdapter.FundActionListener callback, boolean isAppendix) {

        this.fund = fund;
        this.previousPercentage = previousPercentage;
        this.showAppendix = isAppendix;

        updateLayoutForMode();

        // A recycled holder may still be expanded from its previous row, so the details are closed
        // here.
        expanded = false;
        tagInformationLayout.setVisibility(View.GONE);
        tagBefasInformationLayout.setVisibility(View.GONE);
        expandImageView.setRotation(0);

        // -1 means the risk category has no color drawable, and the color view then keeps whatever
        // background it already had.
        int resourceId = fund.getRiskCategory().getBackgroundDrawableId();
        if(resourceId != -1)
            fundTypeColorView.setBackground(ContextCompat.getDrawable(context, resourceId));

        // Short name and name are formatted together only when the name is present. Otherwise the
        // label is cleared so that no name from a previous row remains.
        if(fund.getFundName() != null)
            mFundDescription.setText(context.getString(R.string.fund_distribution_fund_name_text, fund.getFundShortName(), fund.getFundName()));
        else
            mFundDescription.setText("");

        String fundReturn = String.valueOf(fund.getReturnPercentage());

        // A BEFAS fund never shows a return. In EDITING mode its regular row is hidden and
        // replaced by a separate layout whose text comes from CommonValidators.transformSecondary
        // with a fixed key.
        if(fund.getRiskCategory() == RiskType.BEFAS) {
            mFundReturn.setVisibility(View.INVISIBLE);
            if(presenter.getMode() == SurveyState.EDITING) {
                rootItemLayout.setVisibility(View.GONE);
                befasItemEditModeLayout.setVisibility(View.VISIBLE);
                befasItemEditModeTextView.setText(CommonValidators.transformSecondary("MBL5265"));
            } else {
                rootItemLayout.setVisibility(View.VISIBLE);
                befasItemEditModeLayout.setVisibility(View.GONE);
            }
        } else {
            rootItemLayout.setVisibility(View.VISIBLE);
            befasItemEditModeLayout.setVisibility(View.GONE);
            mFundReturn.setVisibility(View.VISIBLE);
            mFundReturn.setText(context.getString(R.string.fund_distribution_item_percentage_text, fundReturn));
        }

        String fundPercentage;

        if(presenter.getMode() != SurveyState.EDITING && headerModel.isOwn()) {
            fundPercentage = String.valueOf(Math.round(fund.getFundOwnPercentage()));
            fundPercentage = "%" + fundPercentage;
            mFundPercentage.setTextSize(26);
        } else {
            fundPercentage = String.valueOf(Math.round(fund.getFundPercentage()));
            fundPercentage = "%" + fundPercentage;
            mFundPercentage.setTextSize(24);
        }

        // ratio is the form font size divided by the small font size, applied as a
        // RelativeSizeSpan on the target label relative to the text view's own size. With 16 px
        // and 12 px, the label is drawn 16/12, about 1.33 times larger.
        Resources res = context.getResources();
        int smallFontSize = res.getDimensionPixelSize(R.dimen.small_font_size);
        int defaultFontSize = res.getDimensionPixelSize(R.dimen.edit_text_form_font_size);
        float ratio = (float)defaultFontSize / smallFontSize;

        String targetLabel = context.getString(R.string.fund_distribution_fund_target);
        SpannableStringBuilder fundTargetSpannableStringBuilder = new SpannableStringBuilder();
        fundTargetSpannableStringBuilder.append(targetLabel);
        // Both spans cover only the label's characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps them from
        // extending onto the fund target appended right after.
        fundTargetSpannableStringBuilder.setSpan(new RelativeSizeSpan(ratio), 0, targetLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundTargetSpannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, targetLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fundTargetSpannableStringBuilder.append(fund.getFundTarget());
        
        String fundValue = AppUtils.formatAmount(fund.getCashCover());
        // Unlike the rounded label, this shows the raw float: 33.6 appears as %33.6 and 40 appears
        // as %40.0.
        String fundPercentageValue = "%" + fund.getFundOwnPercentage();
        String fundRiskValueName = res.getString(fund.getRiskCategory().getRiskValueStringResourceId());
        String fundRiskValue = context.getString(R.string.fund_distribution_fund_risk_value, fundRiskValueName.toUpperCase());

        // Each + is placed on its own line, so "A+B" becomes "A\n+\nB". findPlaceholders scans
        // this replaced string, so the second and third value of each result line up with the
        // builder when used as span start and end.
        String assetDistribution = fund.getTargetDistribution().replace("+", "\n+\n");
        SpannableStringBuilder assetDistributionStringBuilder = new SpannableStringBuilder(assetDistribution);
        for(kotlin.Triple<String, Integer, Integer> i: AppUtils.findPlaceholders(assetDistribution)) {
            assetDistributionStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), i.getSecond(), i.getThird(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        fundTargetAssetDistributionTextView.setText(assetDistributionStringBuilder);
        riskValueTextView.setText(fundRiskValue);
        fundTargetTextView.setText(fundTargetSpannableStringBuilder);
        fundValueTextView.setText(fundValue);
        fundPercentageValueTextView.setText(fundPercentageValue);
        mFundPercentage.setText(fundPercentage);
        fundAppendixFundPercentageTextView.setText(fundPercentage);
        // previousPercentage is a float, so a value of 25 is shown as 25.0.
        mPreviousPercentage.setText("Önceki pay: %" + String.valueOf(this.previousPercentage));
        mImageViewPlus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_white));
    }

    /**
     * Optional: fundItemClicked skips the position notification while the listener is null.
     */
    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    // Repeats the plus/minus action every tick while the button stays pressed.
    class RepeatTimer extends CountDownTimer{


        private View button;
        private boolean increase;
        private FundDistributionAdapter.FundActionListener callback;
        /**
         * CountDownTimer calls onTick once right after start. That first call is skipped, so the
         * first repeat comes one interval, 200 ms, after the press begins.
         */
        private boolean skipFirstTick = true;

        RepeatTimer(View button, boolean increase, FundDistributionAdapter.FundActionListener callback) {
            // A countdown of 999999 ms with 200 ms ticks acts as an open-ended repeat. onTick
            // cancels it once the button is released, so onFinish runs only if a press outlasts
            // the whole countdown, about 16.7 minutes.
            super(999999, 200);
            this.button = button;
            this.increase = increase;
            this.callback = callback;
        }

        @Override
        public void onFinish() {
            touchRepeating = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            if(skipFirstTick) {
                skipFirstTick = false;
                return;
            }
            Log.e("TAG", "onTick: pres: " + button.isPressed());
            // Repeats only while the button is pressed and the value has not reached the limit for
            // its direction. Example: a held minus at 5 steps down to 0 on one tick, and the next
            // tick finds the minimum and stops the timer.
            if(button.isPressed() && ((increase && !isPercentageAtMaximum()) || (!increase && !isPercentageAtMinimum()))) {
                changePercentage(increase, callback);
            }else{
                // cancel() does not call onFinish, so the flag is cleared here so that the next
                // press can start a new timer.
                touchRepeating = false;
                cancel();
            }
        }
    }
}
