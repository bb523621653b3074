/*
 * Creates a new LifeInsurancePresenterImpl on each get. Each new presenter registers itself with
 * the interactor it receives, replacing any presenter that interactor held before.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance.lifeinsurancecontainer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LifeInsurancePresenterImplFactory implements Factory<LifeInsurancePresenterImpl> {
  private final Provider<LifeInsuranceInteractor> interactorProvider;

  public LifeInsurancePresenterImplFactory(Provider<LifeInsuranceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LifeInsurancePresenterImpl get() {
    // The interactor provider is resolved first, so a memoized interactor is shared by every
    // presenter made here.
    return new LifeInsurancePresenterImpl(interactorProvider.get());
  }

  public static LifeInsurancePresenterImplFactory create(
      Provider<LifeInsuranceInteractor> interactorProvider) {
    return new LifeInsurancePresenterImplFactory(interactorProvider);
  }
}
