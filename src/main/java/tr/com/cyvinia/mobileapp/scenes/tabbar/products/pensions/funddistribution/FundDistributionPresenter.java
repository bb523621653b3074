/*
 * Screen-side callbacks: completion notices such as onFundsLoaded and onDistributionSubmitted,
 * requests to open the rating prompts, the risk survey or an info pop-up, and resets or refreshes
 * of the risk bars.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * Contract the screen implements: the presenter's callbacks, its requests to show prompts, and
 * errors.
 */
public interface FundDistributionPresenter extends ErrorView {

  void onFundDistributionShown();

  void showNativeRatingPrompt();

  void resetRiskBars();

  void onApplicationChecked();

  void onFundsLoaded();

  void showCustomRatingPrompt();

  void onInfoRequested(String title, String description);

  void openRiskSurvey();

  void onRatingSubmitted();

  void confirmDistribution();

  void onDistributionSubmitted();

  void onError(ErrorModel error);

  void refreshRiskProfile();
}
