/*
 * Binds the presenter interface to AkbankBranchesPresenterImpl and the receiver interface to
 * AkbankBranchesPresenterHolder by returning the given instance unchanged; the two provider
 * factories call these methods.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

public class AkbankBranchesModule {

    AkbankBranchesPresenter providePresenter(AkbankBranchesPresenterImpl impl) {
        return impl;
    }


    PresenterReceiver providePresenterReceiver(AkbankBranchesPresenterHolder impl) {
        return impl;
    }
}
