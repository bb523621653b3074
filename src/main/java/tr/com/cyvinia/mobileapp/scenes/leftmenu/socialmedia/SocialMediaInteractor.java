/*
 * Declares the work the presenter delegates for this screen: login, logout, version check,
 * fetching accounts and sending account edit or delete actions.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import java.util.ArrayList;

import app.enums.EditAction;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SocialMediaParameter;

public interface SocialMediaInteractor
{
  void attachPresenter(SocialMediaPresenter presenter);
  void startLogin(String uuid);
  void logout();
  void checkVersion();
  void sendAccountAction(ArrayList<SocialMediaParameter> params, EditAction action);
  void fetchAccounts();
}
