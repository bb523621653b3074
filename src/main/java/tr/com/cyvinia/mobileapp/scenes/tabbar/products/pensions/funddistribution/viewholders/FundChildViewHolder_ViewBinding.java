/*
 * Wires a FundChildViewHolder to the views of one fund list item under ButterKnife's Unbinder
 * contract. The constructor looks up each view in the item's root view by resource ID, casts it to
 * the field's type and stores it directly on the holder. It then attaches a debounced click
 * listener to the basic-information row, and that listener forwards to the holder's
 * fundItemClicked(). unbind() undoes this: it nulls all 33 fields the constructor set, removes
 * that listener and drops its own reference to the holder, so it can run only once per binding and
 * the holder's view fields must not be read afterwards.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.funddistribution.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSButton;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FundChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; unbind() sets this to null, which marks the binding as cleared and
   * makes a second unbind() fail fast.
   */
  private FundChildViewHolder target;

  // View carrying the click listener, cleared again in unbind()
  private View rootItemView;

  /**
   * Every lookup here is required: if source lacks an ID, or the view found is not of the
   * requested class, ButterKnife throws with the quoted field description. The layout inflated for
   * this holder must therefore contain all of these IDs with matching view types.
   */
  public FundChildViewHolder_ViewBinding(final FundChildViewHolder target, View source) {
    this.target = target;

    // Reused only for the one view that needs both a field and a click listener.
    View view;
    // Fetched without a cast, so any view type is accepted for this ID.
    target.fundTypeColorView = Utils.findRequiredView(source, R.id.view_fund_type_color, "field 'fundTypeColorView'");
    target.mFundDescription = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_description, "field 'mFundDescription'", ADSTextView.class);
    target.mFundReturn = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_annual_return, "field 'mFundReturn'", ADSTextView.class);
    target.mFundPercentage = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_percentage, "field 'mFundPercentage'", ADSTextView.class);
    target.mIncreaseButton = Utils.findRequiredViewAsType(source, R.id.relative_layout_fund_distribution_plus, "field 'mIncreaseButton'", RelativeLayout.class);
    target.mPreviousPercentage = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_previous_percentage, "field 'mPreviousPercentage'", ADSTextView.class);
    target.mPreviousPercentageHolder = Utils.findRequiredViewAsType(source, R.id.linear_layout_previous_percentage_holder, "field 'mPreviousPercentageHolder'", LinearLayout.class);
    target.mImageViewPlus = Utils.findRequiredViewAsType(source, R.id.image_view_fund_distribution_plus, "field 'mImageViewPlus'", ADSImageView.class);
    target.mImageViewMinus = Utils.findRequiredViewAsType(source, R.id.image_view_fund_distribution_minus, "field 'mImageViewMinus'", ADSImageView.class);
    target.mButtonMinus = Utils.findRequiredViewAsType(source, R.id.button_fund_distribution_minus, "field 'mButtonMinus'", ADSButton.class);
    target.mButtonPlus = Utils.findRequiredViewAsType(source, R.id.button_fund_distribution_plus, "field 'mButtonPlus'", ADSButton.class);
    target.mButtonMinusForeground = Utils.findRequiredViewAsType(source, R.id.relative_layout_fund_distribution_minus, "field 'mButtonMinusForeground'", RelativeLayout.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.image_view_fund_distribution_item_expand, "field 'expandImageView'", ADSImageView.class);
    target.tagInformationLayout = Utils.findRequiredViewAsType(source, R.id.layout_fund_distribution_item_tag_information, "field 'tagInformationLayout'", LinearLayout.class);
    target.tagBefasInformationLayout = Utils.findRequiredViewAsType(source, R.id.layout_fund_distribution_item_tag_information_befas, "field 'tagBefasInformationLayout'", LinearLayout.class);
    target.befasDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_befas_description, "field 'befasDescriptionTextView'", AppCompatTextView.class);
    target.riskValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_item_risk_value, "field 'riskValueTextView'", ADSTextView.class);
    target.fundTargetTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_item_fund_target, "field 'fundTargetTextView'", ADSTextView.class);
    target.fundTargetAssetTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_item_fund_target_asset, "field 'fundTargetAssetTextView'", ADSTextView.class);
    target.fundTargetAssetDistributionTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_item_fund_target_asset_distribution, "field 'fundTargetAssetDistributionTextView'", ADSTextView.class);
    target.fundValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_value, "field 'fundValueTextView'", ADSTextView.class);
    target.fundPercentageHolderLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_fund_distribution_fund_percentage, "field 'fundPercentageHolderLayout'", LinearLayout.class);
    target.initialModeValuesLayout = Utils.findRequiredViewAsType(source, R.id.layout_fund_distribution_initial_mode_values, "field 'initialModeValuesLayout'", LinearLayout.class);
    target.editModeValuesLayout = Utils.findRequiredViewAsType(source, R.id.layout_fund_distribution_edit_mode_values, "field 'editModeValuesLayout'", LinearLayout.class);
    target.fundPercentageValueTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_percentage_value, "field 'fundPercentageValueTextView'", ADSTextView.class);
    target.fundValueTitlePercentageTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_value_title_percentage, "field 'fundValueTitlePercentageTextView'", ADSTextView.class);
    target.fundValueTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_value_title, "field 'fundValueTitleTextView'", ADSTextView.class);
    target.fundAppendixFundPercentageTextView = Utils.findRequiredViewAsType(source, R.id.text_view_fund_distribution_fund_percentage_appendix, "field 'fundAppendixFundPercentageTextView'", ADSTextView.class);
    target.fundAppendixFundPercentageLayout = Utils.findRequiredViewAsType(source, R.id.layout_fund_appendix_fund_percentage, "field 'fundAppendixFundPercentageLayout'", RelativeLayout.class);
    target.rootItemLayout = Utils.findRequiredViewAsType(source, R.id.fund_item_root_layout, "field 'rootItemLayout'", RelativeLayout.class);
    // The description names both the field and the click method, so a lookup failure reports that
    // both depend on this ID.
    view = Utils.findRequiredView(source, R.id.layout_fund_distribution_item_basic_information, "field 'rootItem' and method 'fundItemClicked'");
    // castView only checks and casts the view already found, so the field and the listener below
    // refer to the same object.
    target.rootItem = Utils.castView(view, R.id.layout_fund_distribution_item_basic_information, "field 'rootItem'", RelativeLayout.class);
    // Kept on the binding because unbind() nulls target.rootItem before it removes the listener
    // and still has to reach this view.
    rootItemView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled through the main
    // thread's message queue, so a quick double tap normally calls fundItemClicked() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the final constructor parameter, not the field, so this call still
        // reaches the holder after unbind() nulls this.target; only the listener removal in
        // unbind() stops it.
        target.fundItemClicked();
      }
    });
    target.befasItemEditModeLayout = Utils.findRequiredViewAsType(source, R.id.layout_edit_mode_befas_description, "field 'befasItemEditModeLayout'", LinearLayout.class);
    target.befasItemEditModeTextView = Utils.findRequiredViewAsType(source, R.id.text_view_edit_mode_befas_description, "field 'befasItemEditModeTextView'", AppCompatTextView.class);
  }

  /**
   * Must be called at most once per binding: a second call finds this.target already null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has already been set to null.
    FundChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references means the holder no longer keeps the item's views reachable
    // through this binding.
    target.fundTypeColorView = null;
    target.mFundDescription = null;
    target.mFundReturn = null;
    target.mFundPercentage = null;
    target.mIncreaseButton = null;
    target.mPreviousPercentage = null;
    target.mPreviousPercentageHolder = null;
    target.mImageViewPlus = null;
    target.mImageViewMinus = null;
    target.mButtonMinus = null;
    target.mButtonPlus = null;
    target.mButtonMinusForeground = null;
    target.expandImageView = null;
    target.tagInformationLayout = null;
    target.tagBefasInformationLayout = null;
    target.befasDescriptionTextView = null;
    target.riskValueTextView = null;
    target.fundTargetTextView = null;
    target.fundTargetAssetTextView = null;
    target.fundTargetAssetDistributionTextView = null;
    target.fundValueTextView = null;
    target.fundPercentageHolderLayout = null;
    target.initialModeValuesLayout = null;
    target.editModeValuesLayout = null;
    target.fundPercentageValueTextView = null;
    target.fundValueTitlePercentageTextView = null;
    target.fundValueTitleTextView = null;
    target.fundAppendixFundPercentageTextView = null;
    target.fundAppendixFundPercentageLayout = null;
    target.rootItemLayout = null;
    target.rootItem = null;
    target.befasItemEditModeLayout = null;
    target.befasItemEditModeTextView = null;

    // The anonymous listener captured the holder, so removing it breaks the link from the view
    // back to the holder; without this, clicks would still call fundItemClicked().
    rootItemView.setOnClickListener(null);
    rootItemView = null;
  }
}
