/*
 * Binds the view-model as ViewAttachable and the presenter implementation as its interface,
 * returning each unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.lifeinsurance.lifeinsurance;

public class LifeInsuranceModule {
    ViewAttachable provideViewAttachable(LifeInsuranceViewModel viewModel) {
        return viewModel;
    }

    LifeInsurancePresenter providePresenter(LifeInsurancePresenterImpl impl) {
        return impl;
    }
}
