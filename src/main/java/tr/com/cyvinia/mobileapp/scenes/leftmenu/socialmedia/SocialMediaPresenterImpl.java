/*
 * Holds the social media screen's state, turns view events into interactor calls and turns
 * interactor callbacks into view updates. The view is optional: attachView sets it,
 * onViewDestroyed clears it, and most callbacks check it before touching the screen. Loaded
 * accounts are kept twice, once as received and once as rebuilt models that item actions edit
 * before sending. Logout runs as a chain: logout, onLoggedOut, checkVersion, onVersionChecked,
 * startLogin, and finally onUserLoaded or onStartLoginFailed.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.base.DefaultErrorHandler;
import app.base.ErrorView;
import app.enums.EditAction;
import app.state.AppState;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.dialog.CyviniaAlertView;
import tr.com.cyvinia.mobileapp.utils.common.CommonValidators;
import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;
import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SocialMediaParameter;

public class SocialMediaPresenterImpl extends DefaultErrorHandler implements SocialMediaPresenter{
    private SocialMediaView view;
    /**
     * accounts keeps the list as loaded and is sent as it stands on EDIT. editableAccounts holds
     * models rebuilt from it, which the other actions change before sending.
     */
    private List<SocialMediaAccountModel> accounts = new ArrayList<>();
    private List<SocialMediaAccountModel> editableAccounts = new ArrayList<>();
    private SocialMediaInteractor interactor ;
    private String uuid;


    /**
     * Attaching here gives the interactor a presenter before any request can start.
     */
    public SocialMediaPresenterImpl(SocialMediaInteractor interactor) {
        this. interactor = interactor;
        this. interactor.attachPresenter(this);
    }

    @Override
    public void onViewLoaded() {
        // The progress indicator shows only when a view is attached, but the fetch runs either
        // way. onAccountsLoaded stores the result even when no view is present.
        if(view != null) view.showProgress();
        interactor.fetchAccounts();
    }

    @Override
    public void showErrorDialog(ErrorModel error) {
        if(view == null) return;

        view.dismissProgress();
        String title = CommonValidators.transformSecondary("general_warning");
        view.showAlert(CyviniaAlertView.AlertType.ERROR,title, error.getMessage(), new CyviniaAlertView.SingleButtonListener() {
            @Override  public void onConfirm(View sender) {
                // Confirming the error alert closes the screen, so a failed account load leaves
                // the screen.
                view.finishScreen();
            }
        });
    }

    @Override
    public SocialMediaView getView() {
        return this.view;
    }

    @Override
    public void onAccountsLoaded(List<SocialMediaAccountModel> accounts) {
        this. accounts =  accounts;

        // A new editable list is built on every load, which drops usernames cleared by earlier
        // item actions. Each entry is made with the model's constructor from the matching loaded
        // entry.
        this. editableAccounts = new ArrayList<>();
        for(int i = 0; i < accounts.size(); i++) {
            this. editableAccounts.add(new SocialMediaAccountModel(accounts.get(i)));
        }
        if(this.view!=null){
            this.view.dismissProgress();
            this.view.showSocialMediaAccounts(this. accounts);
        }
    }

    @Override
    public void onLoggedOut() {
        if(this.view !=null) {
            // The stored user is cleared and the version check started only while a view is
            // attached. Without a view the chain ends here.
            AppState.getInstance().setUser(null);
            interactor.checkVersion();
        }
    }


    @Override
    public void onVersionChecked() {
        // Sends the uuid last given to setUuid. It is null if setUuid was never called.
        interactor.startLogin(uuid);
    }

    @Override
    public void onStartLoginFailed() {
        if(view!=null){
            view.dismissProgress();
            view.navigateToFirstLogin();
        }
    }

    @Override
    public void attachView(SocialMediaView view) {
        this. view = view;
    }

    @Override
    public void onViewDestroyed() {
        this. view = null;
    }


    @Override
    public void onItemAction(EditAction action , int position) {
        if(this.view !=null) this.view.showProgress();

        ArrayList<SocialMediaParameter> params = new ArrayList<>();
        // Example: with accounts whose media ids are 1 to 4 and position 3, a non-EDIT action
        // blanks the username of id 3 and still sends all four. position is matched against
        // getMediaId, not used as a list index. If no id matches, all accounts are sent unchanged.
        if(action == EditAction.EDIT) {
            for(int i = 0; i < this. accounts.size(); i++) {
                params.add(new SocialMediaParameter(this. accounts.get(i)));
            }
        } else {
            // Any other action clears the username of the account whose media id matches
            for(int i = 0; i < editableAccounts.size(); i++) {
                if(position == editableAccounts.get(i).getMediaId()){
                    editableAccounts.get(i).setUsername("");
                }
                params.add(new SocialMediaParameter(editableAccounts.get(i)));
            }
        }
        interactor.sendAccountAction(params, action);
    }

    @Override
    public void onLogoutClicked() {
        if(this.getView() !=null) {
            this.getView().showProgress();
            interactor.logout();
        }
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * This override only forwards to the parent's dispatchError with the same arguments.
     */
    @Override protected boolean dispatchError(ErrorModel error, ErrorView view) { return super. dispatchError(error, view); }

    @Override
    public void handleError(ErrorModel error) {
        // Passes the view field, the same object getView returned, to the inherited two-argument
        // handleError.
        if (this.getView() !=null)
            this. handleError(error, this. view);
    }


    @Override
    public void onUserLoaded(User user) {

        // Navigating needs a view, so with none attached the loaded name is dropped.
        if(view==null) return;

        view.dismissProgress();
        view.navigateToLogin(user.getName(), user.getSurname());
    }

    @Override
    public void onAccountActionSent(EditAction action) {

        if(view==null) return;

        view. dismissProgress();

        // A successful EDIT shows a success alert whose confirm button closes the screen. Any
        // other action reloads the list through onViewLoaded, which rebuilds both lists from the
        // server's reply.
        if(action == EditAction.EDIT) {

            String title = CommonValidators.transformSecondary("general_congrulations");
            view.showMessageResourceAlert(CyviniaAlertView.AlertType.SUCCESS, title, R.string.social_media_success_message,
                    new CyviniaAlertView.SingleButtonListener() {
                        @Override  public void onConfirm(View sender) {
                            view.finishScreen();
                        }
                    });
        } else {
            this.onViewLoaded();
        }
    }
}
