/*
 * Creates a new BenefitsPresenterImpl on each get, constructing it with the interactor from the
 * supplied provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsPresenterImpl_Factory implements Factory<BenefitsPresenterImpl> {
  private final Provider<BenefitsInteractor> interactorProvider;

  public BenefitsPresenterImpl_Factory(Provider<BenefitsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BenefitsPresenterImpl get() {
    // The constructor registers the new presenter with this interactor, so that interactor reports
    // results to it.
    return new BenefitsPresenterImpl(interactorProvider.get());
  }

  public static BenefitsPresenterImpl_Factory create(
      Provider<BenefitsInteractor> interactorProvider) {
    return new BenefitsPresenterImpl_Factory(interactorProvider);
  }
}
