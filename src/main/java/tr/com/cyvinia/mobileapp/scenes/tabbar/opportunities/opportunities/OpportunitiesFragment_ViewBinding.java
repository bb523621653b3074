/*
 * Connects the fragment's view fields to views in an inflated layout and later clears them. The
 * constructor finds each required view by id and casts it, failing with an exception that names
 * the field when a view is missing or of the wrong type. unbind nulls the same five fields and can
 * succeed only once per binding.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.opportunities.opportunities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;
import tr.com.cyvinia.mobileapp.utils.views.ADSViewPager;

public class OpportunitiesFragment_ViewBinding implements Unbinder {
  private OpportunitiesFragment target;

  public OpportunitiesFragment_ViewBinding(OpportunitiesFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_opportunities, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_opportunities, "field 'mViewPager'", ADSViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_back, "field 'mToolbar'", Toolbar.class);
    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.white_back_button, "field 'mBackButton'", AppCompatImageButton.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    // Nulling the fields stops the fragment from holding these views after unbind.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mToolbar = null;
    target.mBackButton = null;
    target.mToolbarTitle = null;
  }
}
