/*
 * Contract for filling all of an AllProductsActivity's injected fields in one call.
 */
package tr.com.cyvinia.mobileapp.scenes.common.allproducts;

public interface AllProductsActivityMembersInjector {
    void injectInto(AllProductsActivity target);
}
