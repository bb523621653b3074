/*
 * Builds a new presenter on each get call from the interactor provider. Because the component
 * caches that interactor, presenters built by one component share it.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.applicationlist;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationListPresenterImpl_Factory implements Factory<ApplicationListPresenterImpl> {
  private final Provider<ApplicationListInteractor> interactorProvider;

  public ApplicationListPresenterImpl_Factory(Provider<ApplicationListInteractor> interactor) {
    interactorProvider = interactor;
  }

  @Override
  public ApplicationListPresenterImpl get() {
    return new ApplicationListPresenterImpl(interactorProvider.get());
  }

  public static ApplicationListPresenterImpl_Factory create(
      Provider<ApplicationListInteractor> interactor) {
    return new ApplicationListPresenterImpl_Factory(interactor);
  }
}
