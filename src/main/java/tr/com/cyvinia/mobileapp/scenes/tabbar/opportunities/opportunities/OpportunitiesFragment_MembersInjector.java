package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

/**
 * Sets the fragment's package-private presenter field directly; DaggerComponent calls it during
 * inject.
 */
public final class OpportunitiesFragment_MembersInjector {
  public static void injectPresenter(OpportunitiesFragment instance,
      ChangePaymentPeriodPresenter presenter) {
    instance.presenter = presenter;
  }
}
