/*
 * Builds a new FinancialContentDetailViewImpl on each get call and passes it a PresenterAttacher
 * taken from the provider. The view's constructor then attaches itself to that attacher straight
 * away.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewImplFactory implements Factory<FinancialContentDetailViewImpl> {
  private final Provider<PresenterAttacher> presenterProvider;

  public ViewImplFactory(Provider<PresenterAttacher> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FinancialContentDetailViewImpl get() {
    return new FinancialContentDetailViewImpl(presenterProvider.get());
  }

  public static ViewImplFactory create(Provider<PresenterAttacher> presenterProvider) {
    return new ViewImplFactory(presenterProvider);
  }
}
