/*
 * Presenter that registers itself with the holder it is given at construction; attaching a view
 * and destroying do nothing.
 */
package tr.com.cyvinia.mobileapp.scenes.login.VersionOnboarding;

import app.base.DefaultErrorHandler;

public class OnboardingPresenterImpl extends DefaultErrorHandler implements OnboardingPresenter {

    private PresenterHolder holder;

    public OnboardingPresenterImpl(PresenterHolder holder) {
        this.holder = holder;
        // Registration happens inside the constructor, so the holder receives each presenter as
        // soon as it is created.
        holder.setPresenter(this);
    }

    @Override
    public void attachView(OnboardingView view) {}

    @Override
    public void destroy() {}


}
