/*
 * Holds the branch list and the last clicked branch for the screen, and serves as the adapter's
 * click listener. The constructor hands itself to the receiver at once. On a click it stores the
 * branch before telling the view, so the view can read getSelectedBranch during that callback.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.akbankbranches;

import java.util.List;

import app.base.DefaultErrorHandler;
import tr.com.cyvinia.mobileapp.adapters.AkbankBranchesAdapter;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;

public class AkbankBranchesPresenterImpl extends DefaultErrorHandler implements AkbankBranchesPresenter, AkbankBranchesAdapter.OnBranchClickListener {

    private AkbankBranchesView view;

    /**
     * Keeps the same list reference the activity passed to setBranches.
     */
    private List<AkbankBranchModel> branches;
    /**
     * Null until the first onBranchClick; each later click overwrites it.
     */
    private AkbankBranchModel selectedBranch;
    private PresenterReceiver receiver;

    public AkbankBranchesPresenterImpl(PresenterReceiver receiver) {
        this.receiver = receiver;
        // Called inside the constructor, so the receiver gets the presenter before any view or
        // branches are set.
        receiver.attachPresenter(this);
    }

    @Override
    public AkbankBranchModel getSelectedBranch() {
        return selectedBranch;
    }

    @Override
    public void attachView(AkbankBranchesView view) {
        this.view = view;
    }

    public AkbankBranchesView getView() {
        return view;
    }

    @Override
    public List<AkbankBranchModel> getBranches() {
        return branches;
    }

    @Override
    public void setBranches(List<AkbankBranchModel> branches) {
        this.branches = branches;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onBranchClick(AkbankBranchModel branch) {
        selectedBranch = branch;
        // A click after detachView still updates selectedBranch but reaches no view.
        if(getView() != null){
            getView().onBranchSelected(branch);
        }
    }
}
