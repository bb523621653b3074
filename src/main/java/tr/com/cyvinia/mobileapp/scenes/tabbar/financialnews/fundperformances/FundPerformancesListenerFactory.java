/*
 * Produces the screen's FundPerformancesListener. It takes a FundPerformancesListenerPresenter
 * from its provider and passes it through the module's provideListener, which returns that same
 * object typed as the listener interface.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.fundperformances;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class FundPerformancesListenerFactory implements Factory<FundPerformancesListener> {
  private final FundPerformancesModule module;

  private final Provider<FundPerformancesListenerPresenter> listenerPresenterProvider;

  public FundPerformancesListenerFactory(
      FundPerformancesModule module,
      Provider<FundPerformancesListenerPresenter> listenerPresenterProvider) {

    this.module = module;
    this.listenerPresenterProvider = listenerPresenterProvider;
  }

  @Override
  public FundPerformancesListener get() {

    // Requests a listener presenter on every call. DaggerComponent wraps this factory in
    // DoubleCheck, so within one component this runs only once.
    FundPerformancesListener provideListener = 
        provideListener(module, listenerPresenterProvider.get());

    return provideListener;
  }

  public static FundPerformancesListenerFactory create(
      FundPerformancesModule module,
      Provider<FundPerformancesListenerPresenter> listenerPresenterProvider) {

    return new FundPerformancesListenerFactory(module, listenerPresenterProvider);
  }

  public static FundPerformancesListener provideListener(
      FundPerformancesModule instance,
      FundPerformancesListenerPresenter listenerPresenter) {

    FundPerformancesListener result = instance.provideListener(listenerPresenter);

    // A null returned by the module fails here with a NullPointerException instead of being
    // injected into the fragment.
    return checkNotNull(result, 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
