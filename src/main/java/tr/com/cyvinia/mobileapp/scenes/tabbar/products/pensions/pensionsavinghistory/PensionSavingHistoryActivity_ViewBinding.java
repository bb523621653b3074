/*
 * Binds the history activity's layout views to its fields by id and routes clicks on five views to
 * its handler methods through debouncing listeners. The constructor looks up each required view in
 * the given source, failing if one is missing or of the wrong type. It keeps the clickable views
 * so unbind can detach their listeners. unbind nulls every bound field and stored view and clears
 * the listeners; a second call throws.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.pensionsavinghistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PensionSavingHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here marks the bindings as already
   * cleared.
   */
  private PensionSavingHistoryActivity target;

  /**
   * These references exist so unbind can remove the click listeners; the filter button's is the
   * only one with no matching field on the activity.
   */
  private View startDateHolderView;

  private View endDateHolderView;

  private View selectHistoryView;

  private View processOptionsHolderView;

  private View filterButtonView;

  public PensionSavingHistoryActivity_ViewBinding(final PensionSavingHistoryActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mMainView = Utils.findRequiredViewAsType(source, R.id.pension_saving_history_main_view, "field 'mMainView'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_blue_close, "field 'mToolBar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", ADSTextView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.white_close_button, "field 'mCloseButton'", AppCompatImageButton.class);
    // Clickable views are found once, cast into the field, stored here and then given a listener;
    // the description names both field and method for error messages.
    view = Utils.findRequiredView(source, R.id.history_start_date_holder, "field 'mHistoryStartDateHolder' and method 'startDateHolderClick'");
    target.mHistoryStartDateHolder = Utils.castView(view, R.id.history_start_date_holder, "field 'mHistoryStartDateHolder'", RelativeLayout.class);
    startDateHolderView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startDateHolderClick();
      }
    });
    target.mTextViewStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_start_date, "field 'mTextViewStartDate'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.history_end_date_holder, "field 'mHistoryEndDateHolder' and method 'endDateHolderClick'");
    target.mHistoryEndDateHolder = Utils.castView(view, R.id.history_end_date_holder, "field 'mHistoryEndDateHolder'", RelativeLayout.class);
    endDateHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endDateHolderClick();
      }
    });
    target.mTextViewEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_end_date, "field 'mTextViewEndDate'", ADSTextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_select_history, "field 'mTextViewSelectDate' and method 'selectDateRange'");
    target.mTextViewSelectDate = Utils.castView(view, R.id.text_view_select_history, "field 'mTextViewSelectDate'", ADSTextView.class);
    selectHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDateRange();
      }
    });
    target.mTextViewProcess = Utils.findRequiredViewAsType(source, R.id.text_view_select_process, "field 'mTextViewProcess'", ADSTextView.class);
    target.mHistoryOptionsHolder = Utils.findRequiredViewAsType(source, R.id.history_options_holder, "field 'mHistoryOptionsHolder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.process_options_holder, "field 'mProcessOptionsHolder' and method 'processOptionsClick'");
    target.mProcessOptionsHolder = Utils.castView(view, R.id.process_options_holder, "field 'mProcessOptionsHolder'", LinearLayout.class);
    processOptionsHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.processOptionsClick();
      }
    });
    target.mTextViewMyContribution = Utils.findRequiredViewAsType(source, R.id.text_view_contribution_return, "field 'mTextViewMyContribution'", ADSTextView.class);
    target.mTextViewGovernmentReturn = Utils.findRequiredViewAsType(source, R.id.text_view_government_return, "field 'mTextViewGovernmentReturn'", ADSTextView.class);
    target.mTextViewTotalReturn = Utils.findRequiredViewAsType(source, R.id.text_view_total_return, "field 'mTextViewTotalReturn'", ADSTextView.class);
    target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.pension_saving_history_list, "field 'mHistoryRecyclerView'", RecyclerView.class);
    target.savingListPlaceHolderTextView = Utils.findRequiredViewAsType(source, R.id.text_view_pension_saving_history_placeholder, "field 'savingListPlaceHolderTextView'", ADSTextView.class);
    target.summationContainerLL = Utils.findRequiredViewAsType(source, R.id.summationContainerLL, "field 'summationContainerLL'", LinearLayout.class);
    // The filter button is looked up only for its click handler and is not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.button_filter_histories, "method 'onFilterButtonClicked'");
    filterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PensionSavingHistoryActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity holds no references into the view
    // hierarchy after unbind.
    target.mMainView = null;
    target.mToolBar = null;
    target.mToolbarTitle = null;
    target.mCloseButton = null;
    target.mHistoryStartDateHolder = null;
    target.mTextViewStartDate = null;
    target.mHistoryEndDateHolder = null;
    target.mTextViewEndDate = null;
    target.mTextViewSelectDate = null;
    target.mTextViewProcess = null;
    target.mHistoryOptionsHolder = null;
    target.mProcessOptionsHolder = null;
    target.mTextViewMyContribution = null;
    target.mTextViewGovernmentReturn = null;
    target.mTextViewTotalReturn = null;
    target.mHistoryRecyclerView = null;
    target.savingListPlaceHolderTextView = null;
    target.summationContainerLL = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the target.
    startDateHolderView.setOnClickListener(null);
    startDateHolderView = null;
    endDateHolderView.setOnClickListener(null);
    endDateHolderView = null;
    selectHistoryView.setOnClickListener(null);
    selectHistoryView = null;
    processOptionsHolderView.setOnClickListener(null);
    processOptionsHolderView = null;
    filterButtonView.setOnClickListener(null);
    filterButtonView = null;
  }
}
