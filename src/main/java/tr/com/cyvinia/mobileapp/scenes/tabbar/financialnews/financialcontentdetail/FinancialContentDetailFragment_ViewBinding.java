/*
 * Looks up the seven views of the content detail layout and stores them in
 * FinancialContentDetailFragment's fields. unbind sets them all back to null and works only once.
 * No click listeners are bound here, so there is nothing else to release.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.financialnews.financialcontentdetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSWebView;

public class FinancialContentDetailFragment_ViewBinding implements Unbinder
{
  private FinancialContentDetailFragment target;

  public FinancialContentDetailFragment_ViewBinding(FinancialContentDetailFragment target, View source)
  {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the
    // layout or the view has another type, so layout changes surface as soon as the fragment
    // binds.
    target.mContentTitle = Utils.findRequiredViewAsType(source, R.id.text_view_financial_content_detail_content_title, "field 'mContentTitle'", ADSTextView.class);
    target.mContentMonth = Utils.findRequiredViewAsType(source, R.id.text_view_financial_content_month, "field 'mContentMonth'", ADSTextView.class);
    target.mContentYear = Utils.findRequiredViewAsType(source, R.id.text_view_financial_content_year, "field 'mContentYear'", ADSTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_financial_content_detail, "field 'mWebView'", ADSWebView.class);
    // Bound even though onViewCreated hides it straight after, since the fragment still needs the
    // reference to do that.
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mImageViewTopBanner = Utils.findRequiredViewAsType(source, R.id.image_view_financial_content_detail_top_banner, "field 'mImageViewTopBanner'", ADSImageView.class);
  }

  @Override
  public void unbind()
  {
    FinancialContentDetailFragment target = this.target;
    // Once target is cleared the binding is spent, and a second call fails here. The fragment
    // avoids this case by nulling mUnbinder after its first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // object itself lives on.
    target.mContentTitle = null;
    target.mContentMonth = null;
    target.mContentYear = null;
    target.mWebView = null;
    target.mBackButton = null;
    target.mToolbarTitle = null;
    target.mImageViewTopBanner = null;
  }
}
