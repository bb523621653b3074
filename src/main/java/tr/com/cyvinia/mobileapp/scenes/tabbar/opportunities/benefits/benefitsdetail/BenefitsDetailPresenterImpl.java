/*
 * Presenter that stores its host and registers itself with it at construction. Attaching a view
 * and destroying keep no state, and error handling is inherited from DefaultErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

import app.base.DefaultErrorHandler;

public class BenefitsDetailPresenterImpl extends DefaultErrorHandler implements BenefitsDetailPresenter {

    private PresenterHost presenterHost;
    public BenefitsDetailPresenterImpl(PresenterHost presenterHost) {
        this.presenterHost = presenterHost;
        this.presenterHost.register(this);
    }

    @Override
    public void attachView(BenefitsDetailView view) {

    }

    @Override
    public void onDestroy() {

    }

}
