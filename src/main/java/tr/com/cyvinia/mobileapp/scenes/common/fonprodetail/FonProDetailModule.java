/*
 * Binds the presenter and repository interfaces to their concrete classes by returning each passed
 * instance unchanged.
 */
package tr.com.cyvinia.mobileapp.scenes.common.fonprodetail;

public class FonProDetailModule {

    FonProDetailPresenter providePresenter(FonProDetailPresenter2 presenter) {
        return presenter;
    }

    FonProDetailRepository provideRepository(FonProDetailNetworkRepository networkRepository) {
        return networkRepository;
    }

}
