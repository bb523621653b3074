/*
 * View contract for the form, adding no members beyond those of ErrorView.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import app.base.ErrorView;

public interface LiveChatFormView extends ErrorView {}
