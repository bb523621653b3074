package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;

/**
 * Receives the screen's user actions, lifecycle calls and errors from the view.
 */
public interface FundDistributionPresenter extends ErrorView {

  void onBackPressed2();

  void onCreatePresenter();

  void onStartPresenter();

  void onStopPresenter();

  void onChangeFund();

  void onApply();

  void onInfoRequested(String title, String description);

  void onCancel();

  void onRefresh();

  void onStartTest();

  void onRiskTestAnswered();

  void onError(ErrorModel error);

  void onFundSelected();
}
