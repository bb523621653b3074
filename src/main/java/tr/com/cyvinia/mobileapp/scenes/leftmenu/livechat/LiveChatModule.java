/*
 * Binds the two live-chat interfaces to their implementations: LiveChatPresenter2 to
 * LiveChatPresenterImpl, and LiveChatPresenter to LiveChatInteractorImpl.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveChatModule {

    @Provides
    LiveChatPresenter2 providePresenter(LiveChatPresenterImpl presenter) {
        return presenter;
    }
    @Provides
    LiveChatPresenter provideInteractor(LiveChatInteractorImpl interactor) {
        return interactor;
    }

}
