/*
 * Binds a FinancialContentViewHolder to its item view. The constructor fills all five fields. For
 * the play button and the thumbnail it also keeps the view and sets a debounced listener that
 * forwards to playButtonClicked. unbind must run at most once: it clears target, nulls every
 * field, then removes both listeners.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$FinancialContentViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$FinancialContentViewHolder target;

  /**
   * Play button view kept so unbind can remove its listener.
   */
  private View playButtonView;

  /**
   * Thumbnail view kept for the same purpose; each click source has its own listener, so each
   * needs its own reference.
   */
  private View thumbnailView;

  public FinancialNewsAdapter$FinancialContentViewHolder_ViewBinding(
      final FinancialNewsAdapter$FinancialContentViewHolder target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_content_title, "field 'titleTextView'", ADSTextView.class);
    // The local view is reused for the thumbnail lookup, so it is saved to playButtonView before
    // being reassigned.
    view = Utils.findRequiredView(source, R.id.image_button_financial_news_content_play, "field 'contentImageView' and method 'playButtonClicked'");
    target.contentImageView = Utils.castView(view, R.id.image_button_financial_news_content_play, "field 'contentImageView'", ADSImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playButtonClicked(clickedView);
      }
    });
    // Same handler as the play button but a separate listener instance on a separate view, so both
    // views trigger playButtonClicked.
    view = Utils.findRequiredView(source, R.id.image_view_financial_content_video, "field 'youTubeThumbnailView' and method 'playButtonClicked'");
    target.youTubeThumbnailView = Utils.castView(view, R.id.image_view_financial_content_video, "field 'youTubeThumbnailView'", ADSImageView.class);
    thumbnailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.playButtonClicked(clickedView);
      }
    });
    // The two layouts have no click handling, so they use the type-checked lookup and are not kept
    // for unbind.
    target.financialNewsContentLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_financial_news_content, "field 'financialNewsContentLayout'", LinearLayout.class);
    target.youtubeVideoFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_youtube_video, "field 'youtubeVideoFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$FinancialContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentImageView = null;
    target.youTubeThumbnailView = null;
    target.financialNewsContentLayout = null;
    target.youtubeVideoFrameLayout = null;

    // Both listeners capture target, so each is detached before its view reference is dropped.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    thumbnailView.setOnClickListener(null);
    thumbnailView = null;
  }
}
