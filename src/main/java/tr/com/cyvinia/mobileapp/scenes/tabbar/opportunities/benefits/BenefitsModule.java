/*
 * Binds the interactor and presenter interfaces to their concrete classes, which Dagger constructs
 * through their own factories.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.benefits;

import dagger.Module;
import dagger.Provides;

@Module
public class BenefitsModule {


        @Provides BenefitsInteractor provideBenefitsInteractor(BenefitsInteractorImpl interactorImpl) {
        return interactorImpl;
        }

        @Provides BenefitsPresenter providePresenter(BenefitsPresenterImpl presenterImpl) {
        return presenterImpl;
        }

        }
