/*
 * Lets RetentionInfoActivity ask its component to fill its injected presenter field.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.retentioninfo;

public interface RetentionInfoInjector {
    void inject(RetentionInfoActivity activity);

}
