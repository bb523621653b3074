/*
 * Sets the activity's package-private presenter field; RetentionInfoComponentImpl calls it during
 * inject.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

public final class RetentionInfoActivityInjector {
  public static void injectPresenter(RetentionInfoActivity retentionInfoActivity,
      RetentionInfoPresenter presenter) {
    retentionInfoActivity.presenter = presenter;
  }
}
