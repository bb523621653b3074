/*
 * Creates a new LifeInsurancePresenterImpl on every get, using the ViewAttachable from the wrapped
 * provider. Reuse of one presenter comes from the component's DoubleCheck wrapper around the
 * presenter provider.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LifeInsurancePresenterImpl_Factory implements Factory<LifeInsurancePresenterImpl> {
  private final Provider<ViewAttachable> attacherProvider;

  public LifeInsurancePresenterImpl_Factory(Provider<ViewAttachable> attacherProvider) {
    this.attacherProvider = attacherProvider;
  }

  @Override
  public LifeInsurancePresenterImpl get() {
    return new LifeInsurancePresenterImpl(attacherProvider.get());
  }

  public static LifeInsurancePresenterImpl_Factory create(Provider<ViewAttachable> attacherProvider) {
    return new LifeInsurancePresenterImpl_Factory(attacherProvider);
  }
}
