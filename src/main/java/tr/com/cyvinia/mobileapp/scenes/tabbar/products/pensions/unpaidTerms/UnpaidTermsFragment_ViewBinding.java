/*
 * Binds the unpaid-terms screen's views to fields of an UnpaidTermsFragment and sends taps on six
 * of them to its handler methods, using ButterKnife's lookup helpers. The constructor fills the
 * fragment's fields from the inflated source view and keeps the six clickable views in its own
 * fields. unbind later nulls the fragment's fields, detaches those six listeners and drops its
 * reference to the fragment. The binding must be built after the layout is inflated, and unbind
 * can succeed only once: a second call finds target null and throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.unpaidTerms;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaygoo.widget.RangeSeekBar;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public final class UnpaidTermsFragment_ViewBinding
  implements Unbinder
{
  /**
   * Fragment being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private UnpaidTermsFragment target;
  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners. Each
   * anonymous listener captures the fragment, so listeners left attached would keep it reachable
   * from the views.
   */
  private View popUpImageView;
  private View backButtonView;
  private View selectAllButtonView;
  private View unselectAllButtonView;
  private View witholdTermsView;
  private View mainButtonView;
  
  /**
   * Optional lookups leave a field null when the layout lacks that id, while required lookups
   * throw IllegalStateException. So all six clickable ids must be present in any layout passed as
   * source, and code using the optional fields must allow for null.
   */
  public UnpaidTermsFragment_ViewBinding(final UnpaidTermsFragment target, View source)
  {
    this.target = target;
    target.toolBarTitleText = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolBarTitleText'", ADSTextView.class);
    target.bottomNavigationview = Utils.findOptionalViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationview'", BottomNavigationView.class);
    target.unpaidTermsInfoTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsInfoTextView, "field 'unpaidTermsInfoTextView'", AppCompatTextView.class);
    target.unpaidTermsTermsAtWithdrawalTrialRecyclerView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsTermsAtWithdrawalTrialRecyclerView, "field 'unpaidTermsTermsAtWithdrawalTrialRecyclerView'", RecyclerView.class);
    target.unpaidTermsListRecyclerView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsListRecyclerView, "field 'unpaidTermsListRecyclerView'", RecyclerView.class);
    // The lookup's description names the click handler because the view is fetched first for its
    // listener and then cast for the field. castView throws if the view is not an
    // AppCompatTextView.
    View view = Utils.findRequiredView(source, R.id.unpaidTermsListSelectAllButton, "method 'selectAllItems'");
    target.unpaidTermsListSelectAllButton = Utils.castView(view, R.id.unpaidTermsListSelectAllButton, "field 'unpaidTermsListSelectAllButton'", AppCompatTextView.class);
    selectAllButtonView = view;
    // After a click, DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread runs a re-enable step it posted. A fast double tap therefore calls
    // selectAllItems once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.selectAllItems();
      }
    });
    view = Utils.findRequiredView(source, R.id.unpaidTermsListUnselectAllButton, "method 'unselectAllItems'");
    target.unpaidTermsListUnselectAllButton = Utils.castView(view, R.id.unpaidTermsListUnselectAllButton, "field 'unpaidTermsListUnselectAllButton'", AppCompatTextView.class);
    unselectAllButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.unselectAllItems();
      }
    });
    // Bound between the required lookups, the seek bar and the two selection-summary text views
    // may be null when the layout lacks them.
    target.unpaidTermsYearRangeSeekBar = Utils.findOptionalViewAsType(source, R.id.unpaidTermsYearRangeSeekBar, "field 'unpaidTermsYearRangeSeekBar'", RangeSeekBar.class);
    target.unpaidTermsSelectedTermCountTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsSelectedTermCountTextView, "field 'unpaidTermsSelectedTermCountTextView'", AppCompatTextView.class);
    target.unpaidTermsSelectedTermsTotalPriceTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsSelectedTermsTotalPriceTextView, "field 'unpaidTermsSelectedTermsTotalPriceTextView'", AppCompatTextView.class);
    // The same view becomes both the unpaidTermsButton field and the trigger for
    // mainButtonClicked.
    view = Utils.findRequiredView(source, R.id.unpaidTermsButton, "method 'mainButtonClicked'");
    target.unpaidTermsButton = Utils.castView(view, R.id.unpaidTermsButton, "field 'unpaidTermsButton'", AppCompatButton.class);
    mainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.mainButtonClicked();
      }
    });
    target.layout_bes = Utils.findOptionalViewAsType(source, R.id.layout_bes, "field 'layout_bes'", ConstraintLayout.class);
    target.unpaidTermsListTitleTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsListTitleTextView, "field 'unpaidTermsListTitleTextView'", AppCompatTextView.class);
    target.termsAtWithdrawalTrialTitleTextView = Utils.findOptionalViewAsType(source, R.id.termsAtWithdrawalTrialTitleTextView, "field 'termsAtWithdrawalTrialTitleTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.unpaidTermsPopUpImageView, "method 'infoPopupClicked'");
    target.unpaidTermsPopUpImageView = Utils.castView(view, R.id.unpaidTermsPopUpImageView, "field 'unpaidTermsPopUpImageView'", AppCompatImageView.class);
    popUpImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.infoPopupClicked();
      }
    });
    target.unpaidTermsNestedScroll = Utils.findOptionalViewAsType(source, R.id.unpaidTermsNestedScroll, "field 'unpaidTermsNestedScroll'", NestedScrollView.class);
    target.bottomInfoTitlesContainerRL = Utils.findOptionalViewAsType(source, R.id.bottomInfoTitlesContainerRL, "field 'bottomInfoTitlesContainerRL'", RelativeLayout.class);
    target.unpaidTermsBottomInfoContainerCL = Utils.findOptionalViewAsType(source, R.id.unpaidTermsBottomInfoContainerCL, "field 'unpaidTermsBottomInfoContainerCL'", ConstraintLayout.class);
    target.unpaidTermsChoosePaymentMethodTextView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsChoosePaymentMethodTextView, "field 'unpaidTermsChoosePaymentMethodTextView'", AppCompatTextView.class);
    target.unpaidTermsBelowPopUpImageView = Utils.findOptionalViewAsType(source, R.id.unpaidTermsBelowPopUpImageView, "field 'unpaidTermsBelowPopUpImageView'", AppCompatImageView.class);
    target.unpaidTermsContainerCL = Utils.findOptionalViewAsType(source, R.id.unpaidTermsContainerCL, "field 'unpaidTermsContainerCL'", ConstraintLayout.class);
    // The container is looked up by layout_withold_terms but stored as witholdTermsContainerCL.
    // The whole container is the tap target for onWitholdTermsClicked.
    view = Utils.findRequiredView(source, R.id.layout_withold_terms, "method 'onWitholdTermsClicked'");
    target.witholdTermsContainerCL = Utils.castView(view, R.id.layout_withold_terms, "field 'witholdTermsContainerCL'", ConstraintLayout.class);
    witholdTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onWitholdTermsClicked();
      }
    });
    target.witholdTermsBanner = Utils.findOptionalViewAsType(source, R.id.text_view_withold_terms_banner, "field 'witholdTermsBanner'", AppCompatTextView.class);
    // The back button gets only a listener and no fragment field holds it, so unbind has no field
    // to clear for it and only detaches its listener.
    view = Utils.findRequiredView(source, R.id.white_back_button, "method 'closeScreen'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.closeScreen();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Copying target to a local lets the field be nulled first while the fragment's fields are
    // still cleared through the copy.
    UnpaidTermsFragment localUnpaidTermsFragment = target;
    if (localUnpaidTermsFragment != null)
    {
      target = null;
      localUnpaidTermsFragment.toolBarTitleText = null;
      localUnpaidTermsFragment.bottomNavigationview = null;
      localUnpaidTermsFragment.unpaidTermsInfoTextView = null;
      localUnpaidTermsFragment.unpaidTermsTermsAtWithdrawalTrialRecyclerView = null;
      localUnpaidTermsFragment.unpaidTermsListRecyclerView = null;
      localUnpaidTermsFragment.unpaidTermsListSelectAllButton = null;
      localUnpaidTermsFragment.unpaidTermsListUnselectAllButton = null;
      localUnpaidTermsFragment.unpaidTermsYearRangeSeekBar = null;
      localUnpaidTermsFragment.unpaidTermsSelectedTermCountTextView = null;
      localUnpaidTermsFragment.unpaidTermsSelectedTermsTotalPriceTextView = null;
      localUnpaidTermsFragment.unpaidTermsButton = null;
      localUnpaidTermsFragment.layout_bes = null;
      localUnpaidTermsFragment.unpaidTermsListTitleTextView = null;
      localUnpaidTermsFragment.termsAtWithdrawalTrialTitleTextView = null;
      localUnpaidTermsFragment.unpaidTermsPopUpImageView = null;
      localUnpaidTermsFragment.unpaidTermsNestedScroll = null;
      localUnpaidTermsFragment.bottomInfoTitlesContainerRL = null;
      localUnpaidTermsFragment.unpaidTermsBottomInfoContainerCL = null;
      localUnpaidTermsFragment.unpaidTermsChoosePaymentMethodTextView = null;
      localUnpaidTermsFragment.unpaidTermsBelowPopUpImageView = null;
      localUnpaidTermsFragment.unpaidTermsContainerCL = null;
      localUnpaidTermsFragment.witholdTermsContainerCL = null;
      localUnpaidTermsFragment.witholdTermsBanner = null;
      // These six views are set for every binding whose constructor returned, because each
      // required lookup throws instead of returning null, so these calls do not meet null.
      selectAllButtonView.setOnClickListener(null);
      selectAllButtonView = null;
      unselectAllButtonView.setOnClickListener(null);
      unselectAllButtonView = null;
      mainButtonView.setOnClickListener(null);
      mainButtonView = null;
      popUpImageView.setOnClickListener(null);
      popUpImageView = null;
      witholdTermsView.setOnClickListener(null);
      witholdTermsView = null;
      backButtonView.setOnClickListener(null);
      backButtonView = null;
      return;
    }
    // Reached on a second unbind, since the first one set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
