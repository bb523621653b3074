/*
 * Connects the activity's two bound view fields to views found inside the given source view, and
 * clears them again. The constructor looks up each id as a required view of the expected class.
 * unbind nulls both fields and its own target, so a second unbind throws IllegalStateException.
 */
package tr.com.cyvinia.mobileapp.scenes.common.youtube;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;

public class YoutubeActivity_ViewBinding implements Unbinder {
  private YoutubeActivity target;

  public YoutubeActivity_ViewBinding(YoutubeActivity target, View source) {
    this.target = target;

    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_youtube_container, "field 'containerLayout'", ADSFrameLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.view_youtube_player, "field 'playerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLayout = null;
    target.playerView = null;
  }
}
