/*
 * Displays a list of payment terms in a RecyclerView, with a date, a formatted amount with
 * currency, a radio icon and a foreground overlay on each row. Selection state is kept on the
 * OverduePayment objects themselves in isUnpaidTermSelected and isForegroundAdded, so the adapter
 * changes the terms it is given and then redraws every row with notifyDataSetChanged. setSelected
 * selects the first part of the list, keeps selectedDateList and selectedOncomingList in step with
 * it, and then calls the callback's onComplete. unpaidTerms must be set before setSelected or
 * addForegroundToItem can change anything.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.oncomingterms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.cyvinia.mobileapp.R
import app.text.format.AmountFormatter
import tr.com.cyvinia.mobileapp.utils.services.network.model.OverduePayment

class OncomingTermsAdapter(
    private val onItemClick: OncomingTermsCallback?
) : RecyclerView.Adapter<OncomingTermsAdapter.ViewHolder>() {

    /**
     * The setter replaces the whole list and redraws every row without diffing, so what a row
     * shows comes only from flags on its term.
     */
    var unpaidTerms: List<OverduePayment> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each row bind rebuilds this from every term's non-null paymentDate, selected or not.
     */
    val unSelectedDateList = ArrayList<String>()
    /**
     * Holds the dates of the selected terms without duplicates; setSelected adds and removes
     * entries.
     */
    val selectedDateList = ArrayList<String>()
    private val selectedOncomingList = ArrayList<OverduePayment>()
    /**
     * A read-only view of the same list, so its contents change whenever setSelected clears and
     * refills it.
     */
    val selectedTerms: List<OverduePayment> get() = selectedOncomingList
    /**
     * When true, the radio icon stays visible even on rows whose term has no foreground flag.
     */
    var isSliderOn = false

    init {
        for (unpaidTerm in unpaidTerms) {
            unpaidTerm.isUnpaidTermSelected
        }
    }

    /**
     * Flags every term so its row gets the transparent foreground instead of the gradient;
     * selection is left unchanged, and an empty list is only redrawn.
     */
    fun addForegroundToItem() {
        val lastIndex = unpaidTerms.size - 1
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                val term = unpaidTerms[i]
                term.isForegroundAdded = true
                if (i == lastIndex) break
            }
        }
        notifyDataSetChanged()
    }

    /** Marks the first [selectedMonths] terms as selected and the rest as unselected. */
    fun setSelected(selectedMonths: Int) {
        selectedOncomingList.clear()

        // For example, with 5 terms and selectedMonths 3, indexes 0 to 2 are selected and 3 to 4
        // are cleared. With 0, the first loop is skipped and every term is cleared. A value above
        // unpaidTerms.size throws IndexOutOfBoundsException in the first loop.
        val secondIndex = selectedMonths - 1
        if (secondIndex >= 0) {
            for (i in 0..secondIndex) {
                val term = unpaidTerms[i]
                term.isUnpaidTermSelected = true

                val date = term.paymentDate

                if (date != null && !selectedDateList.contains(date)) {
                    selectedDateList.add(date)
                }

                selectedOncomingList.add(term)
                term.isForegroundAdded = true
                if (i == secondIndex) break
            }
        }

        val lastIndex = unpaidTerms.size - 1

        // When selectedMonths is equal to or greater than the list size, no term is cleared.
        if (selectedMonths <= lastIndex) {
            for (i in selectedMonths..lastIndex) {
                val term = unpaidTerms[i]
                term.isUnpaidTermSelected = false

                val date = term.paymentDate

                if (date != null) {
                    selectedDateList.remove(date)
                }
                term.isForegroundAdded = false
                if (i == lastIndex) break
            }
        }

        notifyDataSetChanged()
        // Runs after the redraw on every call, even when nothing is selected.
        onItemClick?.onComplete()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.view_oncoming_terms_item, parent, false)
            .let { view ->
                return@let ViewHolder(view)
            }

    override fun getItemCount(): Int = unpaidTerms.orEmpty().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(unpaidTerms[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var dateTextView: AppCompatTextView? = null
        private var priceTextView: AppCompatTextView? = null
        private var selectedIconView: AppCompatImageView? = null
        private var rootLayout: FrameLayout? = null

        init {
            this.dateTextView = itemView.findViewById(R.id.oncomingTermsListItemDateValueTextView)
            this.priceTextView = itemView.findViewById(R.id.oncomingTermsListItemPriceValueTextView)
            this.selectedIconView = itemView.findViewById(R.id.oncomingTermsIconSelectedImageView)
            this.rootLayout = itemView.findViewById(R.id.root_layout_oncoming)
        }

        fun bind(term: OverduePayment) {
            val paymentDate = term.paymentDate
            val paymentAmount = term.paymentAmount?.let { AmountFormatter.formatAmount(it.value, 2) }
            val paymentCurrency =
                itemView.context.getString(
                    R.string.unpaid_terms_item_price_value_text,
                    paymentAmount,
                    term.paymentAmount?.currency
                )

            val selectedBackground = ContextCompat.getDrawable(itemView.context, R.drawable.input_button_radio_selected)
            val deSelectedBackground = ContextCompat.getDrawable(itemView.context, R.drawable.icon_radio_button_empty_grey)

            // Every bind rebuilds this shared list, so it reflects the current unpaidTerms after
            // any row is drawn.
            unSelectedDateList.clear()
            for (overduePayment in unpaidTerms) {
                val date = overduePayment.paymentDate

                if (date != null) {
                    unSelectedDateList.add(date)
                }
            }

            dateTextView?.text = paymentDate
            priceTextView?.text = paymentCurrency

            selectedIconView?.background = if (!term.isUnpaidTermSelected) deSelectedBackground else selectedBackground

            val transparentBackground = ContextCompat.getDrawable(itemView.context, R.drawable.background_transparent)
            val gradientBackground = ContextCompat.getDrawable(itemView.context, R.drawable.oncoming_gradient)

            // Rows without the flag are covered by the gradient, and flagged rows get a
            // transparent foreground.
            rootLayout?.foreground = if (!term.isForegroundAdded) gradientBackground else transparentBackground

            // The icon is hidden only when the row is not flagged and the slider is off.
            selectedIconView?.visibility = if (!term.isForegroundAdded && !isSliderOn) View.GONE else View.VISIBLE
        }
    }
}
