package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PensionDetailsView: each get pulls a PensionDetailPresenterImpl2 from the
 * provider and returns it through PensionDetailModule.bindView, failing on null.
 */
public final class ViewProvidesFactory implements Factory<PensionDetailsView> {
  private final PensionDetailModule module;

  private final Provider<PensionDetailPresenterImpl2> viewProvider;

  public ViewProvidesFactory(
      PensionDetailModule module, Provider<PensionDetailPresenterImpl2> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PensionDetailsView get() {
    return proxyBindView(module, viewProvider.get());
  }

  public static ViewProvidesFactory create(
      PensionDetailModule module, Provider<PensionDetailPresenterImpl2> viewProvider) {
    return new ViewProvidesFactory(module, viewProvider);
  }

  /** Proxies {@link PensionDetailModule#bindView(PensionDetailPresenterImpl2)}. */
  public static PensionDetailsView proxyBindView(
      PensionDetailModule instance, PensionDetailPresenterImpl2 view) {
    // The result is discarded; bindView returns its argument unchanged, so returning view gives
    // the same object.
    instance.bindView(view);
    // Throws NullPointerException with this message when the provider yielded null.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
