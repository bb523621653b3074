/*
 * Builds a new SocialMediaPresenterImpl on each get from the interactor the stored provider
 * supplies. The presenter's constructor attaches itself to that interactor, so the interactor ends
 * up reporting to the newest presenter built around it.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMediaPresenterFactory implements Factory<SocialMediaPresenterImpl> {
    private final Provider<SocialMediaInteractor> viewProvider;

    public SocialMediaPresenterFactory(Provider<SocialMediaInteractor> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public SocialMediaPresenterImpl get() {
        return new SocialMediaPresenterImpl(viewProvider.get());
    }

    public static SocialMediaPresenterFactory create(Provider<SocialMediaInteractor> viewProvider) {
        return new SocialMediaPresenterFactory(viewProvider);
    }
}
