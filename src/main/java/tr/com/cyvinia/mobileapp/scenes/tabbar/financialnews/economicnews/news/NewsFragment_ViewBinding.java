/*
 * Binds NewsFragment's title, description and cover image fields to views found in the inflated
 * layout. unbind clears them again and may run only once per instance.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.economicnews.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class NewsFragment_ViewBinding implements Unbinder
{
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source)
  {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has a different type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_news_title, "field 'titleTextView'", ADSTextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_news_description, "field 'descriptionTextView'", ADSTextView.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.image_view_news_cover, "field 'coverImageView'", ADSImageView.class);
  }

  @Override
  public void unbind()
  {
    NewsFragment target = this.target;
    // target also serves as the once-only marker, because it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.coverImageView = null;
  }
}
