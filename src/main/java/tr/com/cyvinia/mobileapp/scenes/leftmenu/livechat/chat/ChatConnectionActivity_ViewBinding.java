/*
 * Connects ChatConnectionActivity to its inflated layout. The constructor looks up the two
 * required views, stores them in the activity's fields, and wires the close and minimize buttons
 * to closeLiveChat and minimizeLiveChat. unbind reverses all of this, and a second call to it
 * throws.
 */
package tr.com.cyvinia.mobileapp.scenes.leftmenu.livechat.chat;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class ChatConnectionActivity_ViewBinding implements Unbinder {
  private ChatConnectionActivity target;

  private View closeView;

  private View minimizeView;

  public ChatConnectionActivity_ViewBinding(final ChatConnectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'pageTitle'", ADSTextView.class);
    target.relativeLayoutWebView = Utils.findRequiredViewAsType(source, R.id.relative_layout_webView_container, "field 'relativeLayoutWebView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.livechat_close, "method 'closeLiveChat'");
    closeView = view;
    // Clicks pass through ButterKnife's debouncing listener before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeLiveChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.headchat_button, "method 'minimizeLiveChat'");
    minimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.minimizeLiveChat();
      }
    });
  }

  @Override
  public void unbind() {
    ChatConnectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageTitle = null;
    target.relativeLayoutWebView = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    minimizeView.setOnClickListener(null);
    minimizeView = null;
  }
}
