/*
 * Presenter contract: attach and detach a form view, plus the error handling it inherits.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import app.base.ErrorHandler;

public interface LiveChatFormPresenter extends ErrorHandler {
  void detachView();
  void attachView(LiveChatFormView view);
}
