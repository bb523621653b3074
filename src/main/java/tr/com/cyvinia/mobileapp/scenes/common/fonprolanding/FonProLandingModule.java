/*
 * Maps interfaces to implementations for the landing screen: FonProLandingPresenterImpl serves as
 * the FonProLandingView and FonProLandingInteractor as the FonProLandingPresenter.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprolanding;

import dagger.Module;
import dagger.Provides;

@Module
public class FonProLandingModule {

    @Provides
    FonProLandingView bindView(FonProLandingPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    FonProLandingPresenter bindPresenter(FonProLandingInteractor interactor) {
        return interactor;
    }
}
