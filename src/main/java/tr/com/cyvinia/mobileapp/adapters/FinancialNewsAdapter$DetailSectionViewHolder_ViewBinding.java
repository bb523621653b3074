/*
 * Binds a DetailSectionViewHolder to its item view. The constructor looks up both required views
 * by id and stores them in the holder, and unbind nulls them so the holder no longer references
 * the views.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class FinancialNewsAdapter$DetailSectionViewHolder_ViewBinding implements Unbinder {
  private FinancialNewsAdapter$DetailSectionViewHolder target;

  public FinancialNewsAdapter$DetailSectionViewHolder_ViewBinding(
      FinancialNewsAdapter$DetailSectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.sectionNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_financial_news_section_name, "field 'sectionNameTextView'", ADSTextView.class);
    target.detailImageView = Utils.findRequiredViewAsType(source, R.id.image_view_financial_news_detail, "field 'detailImageView'", ADSImageView.class);
  }

  @Override
  public void unbind() {
    FinancialNewsAdapter$DetailSectionViewHolder target = this.target;
    // Target is read and cleared before any field is touched, so a second unbind finds null here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionNameTextView = null;
    target.detailImageView = null;
  }
}
