/*
 * Builds a new FonProDetailPresenter2 on each get() from the repository that the provider returns,
 * which also registers that new presenter with that repository.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FonProDetailPresenterFactory implements Factory<FonProDetailPresenter2> {
    private final Provider<FonProDetailRepository> provider;

    public FonProDetailPresenterFactory(Provider<FonProDetailRepository> provider) {
        this.provider = provider;
    }

    public static FonProDetailPresenterFactory create(Provider<FonProDetailRepository> provider) {
        return new FonProDetailPresenterFactory(provider);
    }

    @Override
    public FonProDetailPresenter2 get() {
        return new FonProDetailPresenter2(provider.get());
    }
}
