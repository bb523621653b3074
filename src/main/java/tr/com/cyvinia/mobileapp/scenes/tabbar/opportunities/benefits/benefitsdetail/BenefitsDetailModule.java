/*
 * Exposes the concrete host and presenter classes under their interfaces, so consumers depend only
 * on PresenterHost and BenefitsDetailPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits.benefitsdetail;

public class BenefitsDetailModule {

    PresenterHost providePresenterHost(
            final BenefitsDetailPresenterHost benefitsDetailPresenterHost) {
        return benefitsDetailPresenterHost;
    }

    BenefitsDetailPresenter providePresenter(
            final BenefitsDetailPresenterImpl benefitsDetailPresenterImpl) {
        return benefitsDetailPresenterImpl;
    }
}
