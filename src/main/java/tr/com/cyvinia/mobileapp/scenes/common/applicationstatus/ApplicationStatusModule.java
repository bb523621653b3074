/*
 * Binds the two interfaces to their implementations by returning the given instance unchanged. The
 * generated factories call these methods.
 */
package tr.com.cyvinia.mobileapp.scenes.common.applicationstatus;

public class ApplicationStatusModule {


    ApplicationStatusPresenter providePresenter(ApplicationStatusPresenterImpl impl){
        return impl;
    }

    ApplicationStatusInteractor provideInteractor(ApplicationStatusInteractorImpl impl){
        return impl;
    }



}
