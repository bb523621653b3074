/*
 * Registry implementation with a no-argument constructor, so its factory can create it directly.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.livechatform;

import app.base.Marker;

public class LiveChatFormRegistryImpl extends Marker implements LiveChatFormRegistry {

  public LiveChatFormRegistryImpl() {}

  @Override
  public void attachPresenter(LiveChatFormPresenter presenter) {

  }
}
