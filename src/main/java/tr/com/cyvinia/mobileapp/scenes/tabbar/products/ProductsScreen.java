/*
 * Screen contract that ProductsFragment implements; it adds nothing beyond ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import app.base.ErrorView;

public interface ProductsScreen extends ErrorView {
}
