/*
 * Presenter that registers itself with its router during construction; attachView and destroy do
 * nothing, and error handling comes from DefaultErrorHandler.
 */
package tr.com.cyvinia.mobileapp.scenes.login.OnBoarding;

import app.base.DefaultErrorHandler;

public class OnBoardingPresenterImpl extends DefaultErrorHandler implements OnBoardingPresenter{

    private OnBoardingRouter router;

    public OnBoardingPresenterImpl(OnBoardingRouter router) {
        this.router = router;
        router.attachPresenter(this);

    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachView(OnBoardingView view) {
    }

}
