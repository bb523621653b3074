/*
 * Callback the presenter uses to report a tapped branch to the screen; AkbankBranchesActivity
 * implements it, along with ErrorView's members.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import app.base.ErrorView;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;

public interface AkbankBranchesView extends ErrorView {

    void onBranchSelected(AkbankBranchModel branch);
}
