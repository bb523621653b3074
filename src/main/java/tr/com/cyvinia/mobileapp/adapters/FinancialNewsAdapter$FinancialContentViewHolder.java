/*
 * Holds a financial-content row: a title, a play button, a video thumbnail, the content layout and
 * a frame for a YouTube video. The matching ViewBinding routes clicks on both the play button and
 * the thumbnail to playButtonClicked.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$FinancialContentViewHolder extends BaseViewHolder {

  @BindView(R.id.text_view_financial_news_content_title)
  ADSTextView titleTextView;

  /**
   * One handler serves two ids, and the clicked view is passed in, so code here can tell the
   * button from the thumbnail.
   */
  @OnClick({R.id.image_button_financial_news_content_play, R.id.image_view_financial_content_video})
  public void playButtonClicked(View v) {
    throw null;
  }

  /**
   * Despite its name, this field is an ADSImageButton bound to the play button id.
   */
  @BindView(R.id.image_button_financial_news_content_play)
  ADSImageButton contentImageView;

  @BindView(R.id.image_view_financial_content_video)
  ADSImageView youTubeThumbnailView;

  @BindView(R.id.linear_layout_financial_news_content)
  LinearLayout financialNewsContentLayout;

  @BindView(R.id.frame_layout_youtube_video)
  FrameLayout youtubeVideoFrameLayout;

  public FinancialNewsAdapter$FinancialContentViewHolder(View itemView) {
    super(itemView);
  }
}
