/*
 * Binds the presenter and interactor interfaces to their implementations by returning the given
 * instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

public class SocialMediaModule {
    SocialMediaPresenter providePresenter(SocialMediaPresenterImpl presenter){
        return presenter;
    }

    SocialMediaInteractor provideInteractor(SocialMediaInteractorImpl interactor){
        return interactor;
    }
}
