/*
 * Static helpers write the two dependencies into the activity's viewModel and presenter fields;
 * the component calls injectViewModel before injectPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.ropapplicationdetail;

public final class RopApplicationDetailInjector {
  public static void injectViewModel(RopApplicationDetailActivity instance,
      RopApplicationDetailPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(RopApplicationDetailActivity instance,
      RopApplicationDetailInteractor presenter) {
    instance.presenter = presenter;
  }
}
