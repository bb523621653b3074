package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import n.a.a.a.ratingprompt.RateManager;

/**
 * Creates a new presenter on each get, and construction links it to the interactor.
 */
public final class RetentionInfoPresenterImpl_Factory implements Factory<RetentionInfoPresenterImpl> {
  private final Provider<RetentionInfoInteractor> interactorProvider;

  private final Provider<RateManager> repositoryProvider;

  public RetentionInfoPresenterImpl_Factory(Provider<RetentionInfoInteractor> interactorProvider,
      Provider<RateManager> repositoryProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetentionInfoPresenterImpl get() {
    // The interactor provider is cached, so presenters from one component share one interactor.
    // Only the last one constructed receives its results.
    return new RetentionInfoPresenterImpl(interactorProvider.get(), repositoryProvider.get());
  }

  public static RetentionInfoPresenterImpl_Factory create(
      Provider<RetentionInfoInteractor> interactorProvider,
      Provider<RateManager> repositoryProvider) {
    return new RetentionInfoPresenterImpl_Factory(interactorProvider, repositoryProvider);
  }
}
