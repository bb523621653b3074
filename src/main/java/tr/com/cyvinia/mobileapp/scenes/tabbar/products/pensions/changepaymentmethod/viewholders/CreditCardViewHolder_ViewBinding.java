/*
 * Connects each @BindView field of CreditCardViewHolder to its view in the row layout, and clears
 * those fields again on unbind. ButterKnife.bind in the holder's constructor resolves to this
 * class. Its constructor fills the fields from the source view, and unbind sets the same fields to
 * null. unbind works once per instance, because the first call drops the target.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.utils.views.ADSImageView;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class CreditCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private CreditCardViewHolder target;

  /**
   * Each lookup throws IllegalStateException, naming the field, if the id is missing under source
   * or the view is not of the given class. The row layout must therefore hold all thirteen ids.
   */
  public CreditCardViewHolder_ViewBinding(CreditCardViewHolder target, View source) {
    this.target = target;

    target.mCreditCardExpireDateValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_credit_card_expire_date_value, "field 'mCreditCardExpireDateValue'", ADSTextView.class);
    target.mTextViewCreditCardPaymentDayValue = Utils.findRequiredViewAsType(source, R.id.text_view_change_payment_method_credit_card_payment_day_value, "field 'mTextViewCreditCardPaymentDayValue'", ADSTextView.class);
    target.mTextViewPaymentTitle = Utils.findRequiredViewAsType(source, R.id.text_view_payment_method_title, "field 'mTextViewPaymentTitle'", ADSTextView.class);
    target.mImageViewSelect = Utils.findRequiredViewAsType(source, R.id.image_view_change_payment_method_select_button, "field 'mImageViewSelect'", ADSImageView.class);
    target.mChildViewHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_change_payment_method_credit_card_child_holder, "field 'mChildViewHolder'", RelativeLayout.class);
    target.mEditTextCreditCardNumber = Utils.findRequiredViewAsType(source, R.id.edit_text_change_payment_method_credit_card_number, "field 'mEditTextCreditCardNumber'", MaskedEditText.class);
    target.mExpireDateHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_expire_date_holder, "field 'mExpireDateHolder'", RelativeLayout.class);
    target.mCreditCardPaymentDayHolder = Utils.findRequiredViewAsType(source, R.id.relative_layout_credit_card_payment_day_holder, "field 'mCreditCardPaymentDayHolder'", RelativeLayout.class);
    target.mInfoImage = Utils.findRequiredViewAsType(source, R.id.image_view_change_payment_method_info, "field 'mInfoImage'", ADSImageView.class);
    target.mParentView = Utils.findRequiredViewAsType(source, R.id.credit_card_parent_item, "field 'mParentView'", RelativeLayout.class);
    // The divider field is a plain View, so findRequiredView is used with no class check.
    target.mDividerView = Utils.findRequiredView(source, R.id.view_change_payment_method_list_divider, "field 'mDividerView'");
    // The holder's bind uses the blockage warning card and text only for expanded rows. Binding
    // them as required still makes a layout without them fail here.
    target.cardViewCreditCardBlockageDay = Utils.findRequiredViewAsType(source, R.id.card_view_blockage_day_warning, "field 'cardViewCreditCardBlockageDay'", CardView.class);
    target.textViewCreditCardBlockageDay = Utils.findRequiredViewAsType(source, R.id.text_view_blockage_day_warning, "field 'textViewCreditCardBlockageDay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the view references. Holder code still attached to the
    // views, such as the click handlers set in bind, hits a NullPointerException if it reads these
    // fields after unbind.
    target.mCreditCardExpireDateValue = null;
    target.mTextViewCreditCardPaymentDayValue = null;
    target.mTextViewPaymentTitle = null;
    target.mImageViewSelect = null;
    target.mChildViewHolder = null;
    target.mEditTextCreditCardNumber = null;
    target.mExpireDateHolder = null;
    target.mCreditCardPaymentDayHolder = null;
    target.mInfoImage = null;
    target.mParentView = null;
    target.mDividerView = null;
    target.cardViewCreditCardBlockageDay = null;
    target.textViewCreditCardBlockageDay = null;
  }
}
