/*
 * Presenter contract: error handling from ErrorHandler, plus detach, which the fragment calls in
 * onDestroyView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products;

import app.base.ErrorHandler;

public interface ProductsPresenter extends ErrorHandler {
    void detach();
}
