/*
 * Hook that receives the presenter while it is being constructed; AkbankBranchesModule binds
 * AkbankBranchesPresenterHolder as its implementation.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

public interface PresenterReceiver {
    void attachPresenter(AkbankBranchesPresenter presenter);
}
