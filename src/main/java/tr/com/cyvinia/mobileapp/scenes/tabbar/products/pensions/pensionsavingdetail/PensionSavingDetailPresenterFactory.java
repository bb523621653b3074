/*
 * Dagger factory that creates a new PensionSavingDetailPresenterImpl on every get call and gives
 * it the PensionSavingDetailPresenter from the provider. That constructor then attaches the new
 * presenter to the object as its view.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavingdetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PensionSavingDetailPresenterFactory implements Factory<PensionSavingDetailPresenterImpl> {
  private final Provider<PensionSavingDetailPresenter> viewProvider;

  public PensionSavingDetailPresenterFactory(Provider<PensionSavingDetailPresenter> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static PensionSavingDetailPresenterFactory create(
      Provider<PensionSavingDetailPresenter> viewProvider) {
    return new PensionSavingDetailPresenterFactory(viewProvider);
  }

  @Override
  public PensionSavingDetailPresenterImpl get() {
    return new PensionSavingDetailPresenterImpl(viewProvider.get());
  }
}
