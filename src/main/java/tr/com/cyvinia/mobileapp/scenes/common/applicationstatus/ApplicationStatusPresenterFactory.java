/*
 * Dagger factory that exposes an ApplicationStatusPresenterImpl as the ApplicationStatusPresenter
 * binding through the module's providePresenter. The component wraps it in DoubleCheck, so one
 * component hands out a single presenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationStatusPresenterFactory implements Factory<ApplicationStatusPresenter> {
  private final ApplicationStatusModule module;
  private final Provider<ApplicationStatusPresenterImpl> implProvider;

  public ApplicationStatusPresenterFactory(
      ApplicationStatusModule module,
      Provider<ApplicationStatusPresenterImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ApplicationStatusPresenter get() {
    // Asks the impl provider for a new presenter impl each time, then routes it through the
    // null-checked module call.
    return providePresenter(module, implProvider.get());
  }

  public static ApplicationStatusPresenterFactory create(
      ApplicationStatusModule module,
      Provider<ApplicationStatusPresenterImpl> implProvider) {
    return new ApplicationStatusPresenterFactory(module, implProvider);
  }

  public static ApplicationStatusPresenter providePresenter(
      ApplicationStatusModule module, ApplicationStatusPresenterImpl impl) {
    // A null from the module method fails here with this message instead of reaching the activity.
    return Preconditions.checkNotNull(
        module.providePresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
