package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import java.util.ArrayList;

import app.enums.EditAction;

import tr.com.cyvinia.mobileapp.utils.services.network.model.parameters.SocialMediaParameter;

/**
 * Data side of the screen. Results reach the presenter that was given to attachPresenter.
 */
public interface SocialMediaInteractor
{
  void attachPresenter(SocialMediaPresenter presenter);
  void showError(String message);
  void fetchAccounts();
  void clearSession();
  void sendAccountAction(ArrayList<SocialMediaParameter> params, EditAction action);
  void release();
}
