/*
 * Maps the router and presenter interfaces to their implementations; the factories call these
 * methods, and each one returns its argument unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

public class OnBoardingModule {

    OnBoardingRouter provideRouter(OnBoardingRouterImpl routerImpl){
        return routerImpl;
    }

    OnBoardingPresenter providePresenter(OnBoardingPresenterImpl presenterImpl){
        return presenterImpl;
    }

}
