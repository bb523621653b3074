/*
 * Builds a new RetentionInfoPresenterImpl on each get from the current interactor and RateManager
 * providers. RetentionInfoComponentImpl passes in a cached interactor provider, so presenters
 * built from one component share one interactor. The latest constructor's setPresenter call
 * decides which presenter receives replies.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

public final class RetentionInfoPresenterImpl_Factory implements Factory<RetentionInfoPresenterImpl> {
  private final Provider<RetentionInfoInteractor> interactorProvider;

  private final Provider<RateManager> rateManagerProvider;

  public RetentionInfoPresenterImpl_Factory(Provider<RetentionInfoInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.rateManagerProvider = rateManagerProvider;
  }

  @Override
  public RetentionInfoPresenterImpl get() {
    return new RetentionInfoPresenterImpl(interactorProvider.get(), rateManagerProvider.get());
  }

  public static RetentionInfoPresenterImpl_Factory create(
      Provider<RetentionInfoInteractor> interactorProvider,
      Provider<RateManager> rateManagerProvider) {
    return new RetentionInfoPresenterImpl_Factory(interactorProvider, rateManagerProvider);
  }
}
