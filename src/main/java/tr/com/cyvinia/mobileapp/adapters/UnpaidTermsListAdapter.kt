/*
 * Lists overdue payments as selectable rows and keeps two records of the selection in step: the
 * isUnpaidTermSelected flag on each term, and selectedDateList with the dates of selected terms. A
 * row click flips one term, swaps its radio drawable, updates the list and then tells the optional
 * listener. selectAll and unselectAll change every term at once and rebind all rows so the
 * drawables follow the flags.
 */
package tr.com.cyvinia.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.format.AmountFormatter
import app.text.format.showOrHide
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

class UnpaidTermsListAdapter(private val onItemClick: OverduePaymentListener?) : RecyclerView.Adapter<UnpaidTermsListAdapter.ViewHolder>() {

    var unpaidTerms: List<OverduePayment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Dates of selected terms in the order they were chosen. A term with a null date can be
     * selected but never appears here, and two terms that share a date add it twice, with remove
     * dropping only the first.
     */
    val selectedDateList = arrayListOf<String>()

    // Only reads the selection state of each term; selected dates are collected on click and in selectAll().
    init {
        unpaidTerms.forEach { term ->
            if (term.isUnpaidTermSelected) {
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var paymentDateTextView: AppCompatTextView? = itemView.findViewById(R.id.unpaidTermsListItemDateValueTextView)
        private var paymentPriceTextView: AppCompatTextView? = itemView.findViewById(R.id.unpaidTermsListItemPriceValueTextView)
        private var paymentOverdueReasonTextView: AppCompatTextView? = itemView.findViewById(R.id.unpaidTermsListItemReasonValueTextView)
        var paymentItemTicImageView: AppCompatImageView? = itemView.findViewById(R.id.unpaidTermsIconSelectedImageView)

        fun bind(term: OverduePayment) {
            
            val unpaidTermDate = term.paymentDate
            val unpaidTermPrice = term.paymentAmount?.let { AmountFormatter.formatAmount(it.value, 2) }
            val unpaidTermPriceText = itemView.context.getString(R.string.unpaid_terms_item_price_value_text, unpaidTermPrice, term.paymentAmount?.currency)
            val unpaidTermOverdueReason = term.overdueReason
            val inputButtonRadioSelected = androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.input_button_radio_selected)
            val inputButtonRadioSelectedBlue = androidx.core.content.ContextCompat.getDrawable(itemView.context, R.drawable.input_button_radio_selected_blue)

            // The divider is hidden only under the last row, judged by the holder's position at
            // bind time.
            itemView.findViewById<View>(R.id.unpaidTermsListItemDivider)?.showOrHide(adapterPosition != unpaidTerms.size - 1, false)

            paymentDateTextView?.text = unpaidTermDate
            paymentPriceTextView?.text = unpaidTermPriceText
            paymentOverdueReasonTextView?.text = unpaidTermOverdueReason?.trim()
            // Unselected rows show the blue drawable and selected rows show the other one.
            paymentItemTicImageView?.background = if (!term.isUnpaidTermSelected) inputButtonRadioSelectedBlue else inputButtonRadioSelected

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The drawable is swapped before the flag flips, so it is picked from the old
                    // state and already matches what a later rebind would show for the new state.
                    paymentItemTicImageView?.background = if (!term.isUnpaidTermSelected) inputButtonRadioSelected else inputButtonRadioSelectedBlue
                    term.isUnpaidTermSelected = !term.isUnpaidTermSelected
                    if (term.isUnpaidTermSelected)
                        unpaidTermDate?.let { selectedDateList.add(it) }
                    else
                        unpaidTermDate?.let { selectedDateList.remove(it) }

                    // The listener runs after the flag and selectedDateList are updated, so it
                    // sees the new state; with no listener the toggle still happens.
                    onItemClick?.onPaymentSelected(term)
                }
            })
        }

    }

    fun selectAll() {
        // Clearing first keeps dates from earlier clicks from being added twice, and the list is
        // rebuilt in row order.
        selectedDateList.clear()
        unpaidTerms.forEach { term ->
            term.isUnpaidTermSelected = true
            term.paymentDate?.let {
                selectedDateList.add(it)
            }
        }
        // Rebinding refreshes the radio drawables, since bind sets them from the flags.
        notifyDataSetChanged()
    }

    fun unselectAll() {
        selectedDateList.clear()
        unpaidTerms.forEach { term ->
            term.isUnpaidTermSelected = false
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.unpaid_terms_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return unpaidTerms.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(unpaidTerms[position])
    }
}
