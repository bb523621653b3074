/*
 * ButterKnife binding for RiskSurveyResultActivity. The constructor looks up each required view in
 * the layout, stores it in the activity's fields and attaches debounced click listeners that call
 * the activity's handlers. The three clickable views are kept so that unbind can remove their
 * listeners, and unbind clears every field and can succeed only once.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurveyresult;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyResultActivity_ViewBinding implements Unbinder {
    private RiskSurveyResultActivity target;

    /**
     * Held only so that unbind can detach the listeners installed in the constructor.
     */
    private View backToTestView;
    private View fundSuggestView;
    private View backButtonView;

    public RiskSurveyResultActivity_ViewBinding(final RiskSurveyResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the description passed
        // here names both the field and the handler bound to it.
        view = Utils.findRequiredView(source, R.id.button_risk_survey_result_back_to_test, "field 'backToTestButton' and method 'backToTestButtonClicked'");
        target.backToTestButton = Utils.castView(view, R.id.button_risk_survey_result_back_to_test, "field 'backToTestButton'", ADSButton.class);
        backToTestView = view;
        // The debouncing listener ignores further clicks until its re-enable has been posted, so a
        // quick double tap runs the handler once and cannot finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.backToTestButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_risk_survey_result_fund_suggest, "field 'fundSuggestButton' and method 'fundSuggestButtonClicked'");
        target.fundSuggestButton = Utils.castView(view, R.id.button_risk_survey_result_fund_suggest, "field 'fundSuggestButton'", ADSButton.class);
        fundSuggestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.fundSuggestButtonClicked();
            }
        });

        // Views without click handlers are found and cast in one step.
        target.riskIconImageView = Utils.findRequiredViewAsType(source, R.id.image_view_risk_survey_result_risk_icon, "field 'riskIconImageView'", ADSImageView.class);

        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_survey_result_description, "field 'descriptionTextView'", ADSTextView.class);

        target.riskTypeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_risk_survey_result_risk_type, "field 'riskTypeTextView'", ADSTextView.class);

        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleTextView'", ADSTextView.class);

        target.mTextViewBottomInfo = Utils.findRequiredViewAsType(source, R.id.risk_survey_result_text_view_bottom_info, "field 'mTextViewBottomInfo'", ADSTextView.class);

        // The back button has no field in the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.white_back_button, "method 'backButtonClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.backButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RiskSurveyResultActivity target = this.target;
        // A second unbind is rejected because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.backToTestButton = null;
        target.fundSuggestButton = null;
        target.riskIconImageView = null;
        target.descriptionTextView = null;
        target.riskTypeTextView = null;
        target.toolbarTitleTextView = null;
        target.mTextViewBottomInfo = null;

        // Listeners are removed so the views stop holding anonymous classes that reference the
        // activity.
        backToTestView.setOnClickListener((View.OnClickListener) null);
        backToTestView = null;

        fundSuggestView.setOnClickListener((View.OnClickListener) null);
        fundSuggestView = null;

        backButtonView.setOnClickListener((View.OnClickListener) null);
        backButtonView = null;
    }
}
