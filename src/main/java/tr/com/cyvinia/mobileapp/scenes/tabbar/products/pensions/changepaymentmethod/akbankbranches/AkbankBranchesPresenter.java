/*
 * Lets the activity hand the presenter its view and its branch list, then read back the branch
 * last chosen in the list. Callbacks may reach the view only between attachView and detachView.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import java.util.List;

import app.base.ErrorHandler;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;

public interface AkbankBranchesPresenter extends ErrorHandler {

    void detachView();

    void attachView(AkbankBranchesView view);

    void setBranches(List<AkbankBranchModel> branches);

    List<AkbankBranchModel> getBranches();

    AkbankBranchModel getSelectedBranch();
}
