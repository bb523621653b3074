/*
 * Recycler adapter with one row per PaymentMethodItem. Each item's payment method value doubles as
 * the view type and selects the Akbank account, credit card or other bank account layout. Tapping
 * a row hides the soft keyboard, sets the row's method on the item, toggles its expanded state,
 * collapses items with other methods and redraws the list. Listener, expiry and branch values
 * given through the setters are applied at the next bind. enableBranchNameHolder,
 * setCreditCardPaymentDay and setBranchName(int, ...) instead edit laid-out rows directly through
 * the layout manager.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.enums.PaymentMethod;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pension.PaymentMethodItem;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.AkbankAccountViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.CreditCardViewHolder;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.changepaymentmethod.viewholders.OtherBankAccountViewHolder;
import tr.com.cyvinia.mobileapp.utils.services.network.model.paymentmethod.AkbankBranchModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentMethodItem> items;
    private AkbankAccountViewHolder.AccountChangeListener akbankListener;
    private CreditCardViewHolder.CreditCardActions creditCardListener;
    private OtherBankAccountViewHolder.OnItemActionListener otherBankListener;
    /**
     * Passed to every holder at bind; the holders decide what it changes.
     */
    private boolean selectable;
    private LinearLayoutManager layoutManager;
    private TextView.OnEditorActionListener editorActionListener;
    /**
     * These stay null until their setters run, and they are kept so that every rebind of a credit
     * card row applies them again.
     */
    private String expireYear = null;
    private String expireMonth = null;
    /**
     * Once set, this is applied to each Akbank row on every bind, so a full redraw does not drop
     * it.
     */
    private String branchName = null;
    private boolean showFeeWarning = false;
    private Activity activity;

    public PaymentMethodAdapter(List<PaymentMethodItem> items, boolean selectable, boolean showFeeWarning, LinearLayoutManager layoutManager, Activity activity) {
        this.items = items;
        this.selectable = selectable;
        this.layoutManager = layoutManager;
        this.showFeeWarning = showFeeWarning;
        this.activity = activity;
    }

    /**
     * Any exception, including the one from getCurrentFocus returning null, is caught and printed,
     * so a tap continues even when the keyboard cannot be hidden.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The view type is the PaymentMethod value from getItemViewType, and any value other than
        // Akbank account or credit card falls back to the other-bank layout.
        if (viewType == PaymentMethod.AKBANK_ACCOUNT.getValue()) {
            view = inflater.inflate(R.layout.change_payment_method_akbank_account,
                    parent, false);
            // The editor action listener reaches Akbank holders only here, so it must be set
            // before those holders are created.
            viewHolder = new AkbankAccountViewHolder(view, editorActionListener);
        } else if (viewType == PaymentMethod.CREDIT_CARD.getValue()) {
            view = inflater.inflate(R.layout.change_payment_method_credit_card, parent, false);
            viewHolder = new CreditCardViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.change_payment_method_other_bank_account,
                    parent, false);
            viewHolder = new OtherBankAccountViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's payment method must be non-null, because its value is the type matched in
        // onCreateViewHolder and onBindViewHolder.
        return items.get(position).getPaymentMethod().getValue();
    }

    /**
     * Enables the branch holder in the row at position 1 only when that row is laid out and
     * contains it; otherwise nothing changes.
     */
    public void enableBranchNameHolder() {
        View view = layoutManager.findViewByPosition(1);
        if (view == null) {
            return;
        }
        RelativeLayout branch = view.findViewById(
                R.id.relative_layout_change_payment_method_branch_name_holder);
        if (branch != null) {
            branch.setEnabled(true);
        }
    }

    /**
     * Writes to the row at position 0 only when it is laid out and has the payment-day view. The
     * value is not stored, so a later rebind of that row does not restore it.
     */
    public void setCreditCardPaymentDay(String creditCardPaymentDay) {
        View view = layoutManager.findViewByPosition(0);
        if (view != null) {
            ADSTextView paymentDayHolder = view.findViewById(R.id.text_view_change_payment_method_credit_card_payment_day_value);
            if (paymentDayHolder != null) {
                paymentDayHolder.setVisibility(View.VISIBLE);
                paymentDayHolder.setText(creditCardPaymentDay);
            }
        }
    }

    public void setCreditCardListener(CreditCardViewHolder.CreditCardActions listener) {
        this.creditCardListener = listener;
    }

    public void setAkbankListener(AkbankAccountViewHolder.AccountChangeListener listener) {
        this.akbankListener = listener;
    }

    public void setOtherBankListener(OtherBankAccountViewHolder.OnItemActionListener listener) {
        this.otherBankListener = listener;
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editorActionListener = editorActionListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's view type decides which holder class onCreateViewHolder built, so the casts
        // in each branch match.
        int viewType = holder.getItemViewType();
        final PaymentMethodItem item = items.get(position);

        if (viewType == PaymentMethod.AKBANK_ACCOUNT.getValue()) {
            AkbankAccountViewHolder viewHolder = (AkbankAccountViewHolder) holder;
            viewHolder.setListener(akbankListener);
            viewHolder.bindPaymentMethod(item, selectable);

            // The listener is rebuilt on every bind, so it captures the item currently at this
            // position.
            viewHolder.setItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item selection toggle
                    hideKeyboard();
                    item.setPaymentMethod(PaymentMethod.AKBANK_ACCOUNT);
                    toggleSelection(item);
                }
            }, PaymentMethod.AKBANK_ACCOUNT);

            // The cached branch name from setBranchName(String) is applied to every Akbank row
            // bound after it is set.
            if (branchName != null) {
                viewHolder.setBranchName(branchName);
            }
        } else if (viewType == PaymentMethod.CREDIT_CARD.getValue()) {
            CreditCardViewHolder viewHolder = (CreditCardViewHolder) holder;
            viewHolder.setListener(creditCardListener);
            viewHolder.bind(item, selectable, showFeeWarning);

            // click
            viewHolder.bindParentClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item selection toggle
                    hideKeyboard();
                    item.setPaymentMethod(PaymentMethod.CREDIT_CARD);
                    toggleSelection(item);
                }
            }, PaymentMethod.CREDIT_CARD);

            // Expiry details are pushed only when both the expiry month and the expiry year have
            // been set.
            if (expireMonth != null && expireYear != null) {
                viewHolder.setExpireDate(expireMonth, expireYear);
            }
        } else {
            OtherBankAccountViewHolder viewHolder = (OtherBankAccountViewHolder) holder;
            viewHolder.setListener(otherBankListener);

            viewHolder.setParentClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here toggleSelection runs before the method is set, so it compares using the
                    // method the item already holds, which is non-null because the view type came
                    // from it.
                    toggleSelection(item);
                    hideKeyboard();
                    item.setPaymentMethod(PaymentMethod.OTHER_BANK_ACCOUNT);
                }
            }, PaymentMethod.OTHER_BANK_ACCOUNT);

            viewHolder.bindItem(item, selectable);
        }
    }

    /**
     * Flip the tapped item, then clear every item with a different payment method. For example,
     * with A selected, tapping B selects B and clears A, and tapping B again leaves nothing
     * selected. The tapped item's payment method must not be null.
     */
    private void toggleSelection(PaymentMethodItem item) {
        if (item.isExpanded()
        ) {
            item.setExpanded(false);
        } else {
            item.setExpanded(true);
        }
        // reset other items
        for (PaymentMethodItem other : items) {
            // Items with the same method as the tapped one are not touched, so several of them can
            // stay expanded at once.
            if (!item.getPaymentMethod().equals(other.getPaymentMethod()))
                other.setExpanded(false);
        }
        // A full redraw rebinds every row, which applies the new expanded states and the cached
        // expiry and branch values again.
        notifyDataSetChanged();
    }

    /**
     * Writes the branch name to the row at itemPosition only when that row is laid out and has the
     * value view. Nothing is stored, so this text is not applied again on later binds.
     */
    public void setBranchName(int itemPosition, AkbankBranchModel selectedBranch) {
        View view = layoutManager.findViewByPosition(itemPosition);
        if (view == null) {
            return;
        }
        ADSTextView branchName = view.findViewById(R.id.text_view_change_payment_method_branch_name_value);
        if (branchName != null) {
            branchName.setVisibility(View.VISIBLE);
            branchName.setText(selectedBranch.getBranchName());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
