/*
 * Lifecycle contract driven by the fragment: attach a view, then destroy.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import app.base.ErrorHandler;

public interface BenefitsDetailPresenter extends ErrorHandler {
    void attachView(BenefitsDetailView view);
    void onDestroy();
}
