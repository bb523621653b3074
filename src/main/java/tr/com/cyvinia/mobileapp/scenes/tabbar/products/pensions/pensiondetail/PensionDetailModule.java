/*
 * Dagger module that exposes PensionDetailPresenterImpl as PensionDetailsPresenter and
 * PensionDetailPresenterImpl2 as PensionDetailsView, returning each injected instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensiondetail;

import dagger.Module;
import dagger.Provides;

@Module
public class PensionDetailModule {
    @Provides
    PensionDetailsPresenter bindPresenter(PensionDetailPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    PensionDetailsView bindView(PensionDetailPresenterImpl2 view) {
        return view;
    }
}
