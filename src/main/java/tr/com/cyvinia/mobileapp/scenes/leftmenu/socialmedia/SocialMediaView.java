/*
 * Declares what the presenter may ask of the screen: show the account list, or leave for login or
 * first login.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.socialmedia;

import java.util.List;

import app.base.ErrorView;

import tr.com.cyvinia.mobileapp.utils.services.network.model.SocialMediaAccountModel;

public interface SocialMediaView extends ErrorView {
    void showSocialMediaAccounts(List<SocialMediaAccountModel> data);
    void navigateToLogin(String firstName, String lastName);
    void navigateToFirstLogin();
  }
