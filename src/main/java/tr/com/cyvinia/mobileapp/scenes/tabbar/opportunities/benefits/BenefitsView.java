/*
 * Screen-side contract the presenter drives: error alerts, the sorted benefit list, and opening a
 * chosen benefit's detail, on top of ErrorView's members.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import java.util.List;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SideBenefitModel;

public interface BenefitsView extends ErrorView
{

	void showError(ErrorModel errorModel);

	void showBenefits(List<SideBenefitModel> benefitModels);

	void openBenefitDetail(SideBenefitModel benefitModel);
}
