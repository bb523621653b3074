/*
 * Binds the home screen types: a HomePresenter is supplied wherever HomeView2 is injected, and a
 * HomeRemotePresenter wherever HomeView is.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    public HomeModule() {
    }

    @Provides
    HomeView2 provideView(HomePresenter presenter){
        return presenter;
    }

    @Provides
    HomeView providePresenter(HomeRemotePresenter presenter){
        return presenter;
    }

}
