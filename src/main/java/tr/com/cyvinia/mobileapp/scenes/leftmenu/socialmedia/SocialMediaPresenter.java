/*
 * Declares the presenter that sits between the activity and the interactor. The activity calls
 * attachView, onViewLoaded, setUuid, onItemAction, onLogoutClicked and onViewDestroyed. The other
 * on-methods receive results. onItemAction receives EDIT with index 0, or DELETE with the
 * adapter's value.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import java.util.List;

import app.base.ErrorHandler;
import app.enums.EditAction;

import tr.com.cyvinia.mobileapp.utils.services.network.model.ErrorModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;
import tr.com.cyvinia.mobileapp.utils.services.network.model.User;

public interface SocialMediaPresenter extends ErrorHandler
{
  void attachView(SocialMediaView instance);
  void handleError(ErrorModel error);
  void onUserLoaded(User user);
  void onViewLoaded();
  void onViewDestroyed();
  void setUuid(String uuid);
  void onVersionChecked();
  void onAccountsLoaded(List<SocialMediaAccountModel> data);
  SocialMediaView getView();
  void onStartLoginFailed();
  void onLoggedOut();
  void onAccountActionSent(EditAction action);
  void onItemAction(EditAction action, int selectedIndex);
  void showErrorDialog(ErrorModel error);
  void onLogoutClicked();
}
