/*
 * Shows a list of contribution calculations, each row with a title, three formatted amounts, a
 * coloured tag and optional icons. Callers set `calculations` and the three flags; each setter
 * rebinds every row. `bind` reads the adapter's list size, flags and the `context` captured in
 * `onCreateViewHolder`. Every enabled icon or row tap hands that row's model to
 * `calculationsListener`.
 */
package tr.com.cyvinia.mobileapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.state.AppUtils
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.utils.services.network.model.CalculationResponseModel

class ContributionCalculationAdapter(context: Context) :
    RecyclerView.Adapter<ContributionCalculationAdapter.CalculationViewHolder>() {
    /**
     * Receives the tapped row's model from all three click targets; while null, taps do nothing.
     */
    var calculationsListener: CalculationResponseListener? = null

    /**
     * Set from the parent whenever a holder is created; while it is still null, `bind` assigns a
     * null tag background.
     */
    var context: Context? = null
        private set


    /**
     * A full refresh is needed because the tag colour of every row depends on the list size, not
     * only on its own data.
     */
    var calculations = emptyList<CalculationResponseModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * This flag and the two below are read by every row in `bind`, so any change rebinds the whole
     * list.
     */
    var arrowHidden: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var dreamCongratsEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var titleIconEnabled: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalculationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_change_contribution_calculation, parent, false)

        context = parent.context
        return CalculationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return calculations.size
    }

    override fun onBindViewHolder(holder: CalculationViewHolder, position: Int) {
        holder.bind(calculations[position])
    }


    /**
     * Declared `inner` so `bind` can read the adapter's list, flags, context and listener.
     */
    inner class CalculationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Lookups may return null if the layout lacks an id; the safe calls in `bind` then skip
         * that view.
         */
        private val titleText: AppCompatTextView? =
            itemView.findViewById(R.id.text_view_change_contribution_calculation_title)

        private val titleAmount: AppCompatTextView? =
            itemView.findViewById(R.id.text_view_change_contribution_calculation_title_amount)
        private val firstAmount: AppCompatTextView? =
            itemView.findViewById(R.id.text_view_change_contribution_calculation_first_amount)
        private val secondAmount: AppCompatTextView? =
            itemView.findViewById(R.id.text_view_change_contribution_calculation_second_amount)

        private val lineTag: View? = itemView.findViewById(R.id.line_color)

        private val arrow: AppCompatImageView? = itemView.findViewById(R.id.change_contribution_right_arrow)

        private val titleIcon: AppCompatImageView? = itemView.findViewById(R.id.image_view_change_contribution_calculation_title)

        private val dreamCongratsIcon: AppCompatImageView? =
            itemView.findViewById(R.id.image_view_dream_retirement_congrats)


        fun bind(cell: CalculationResponseModel) {
            // For a title "Plan", the row shows "Plan: ".
            titleText?.text = cell.title + ": "

            titleAmount?.text = AppUtils.formatAmount(cell.contributionAmount)
            firstAmount?.text = AppUtils.formatAmount(cell.retirementSalary)
            secondAmount?.text = AppUtils.formatAmount(cell.retirementSaving)

            // Tag colour depends on how many rows there are and on the row's order
            if(calculations.size>2){
                if(cell.order== 1){
                    lineTag?.background = context?.resources?.getDrawable(R.drawable.change_contribution_blue_tag)
                }
                if(cell.order== 2){
                    lineTag?.background = context?.resources?.getDrawable(R.drawable.change_contribution_dark_blue_tag)
                }
                if(cell.order== 3){
                    lineTag?.background = context?.resources?.getDrawable(R.drawable.change_contribution_gray_tag)
                }
            }else{
                if(cell.order== 1){
                    lineTag?.background = context?.resources?.getDrawable(R.drawable.change_contribution_blue_tag)
                }
                if(cell.order== 2){
                    lineTag?.background = context?.resources?.getDrawable(R.drawable.change_contribution_gray_tag)
                }
            }

            // Only order 1 is made visible. Other rows have the icon hidden.
            dreamCongratsIcon?.visibility = View.GONE
            dreamCongratsIcon?.setOnClickListener(null)
            if(dreamCongratsEnabled){
                if(cell.order == 1){
                    dreamCongratsIcon?.visibility = View.VISIBLE
                    dreamCongratsIcon?.setOnClickListener{
                        calculationsListener?.let { it.onCalculationResponseReceived(cell) }
                    }
                }

            }

            // Non-current rows show the arrow and the whole row becomes clickable. The current row
            // has its row click listener cleared here.
            if(cell.current == false){
                arrow?.visibility = View.VISIBLE
                itemView.setOnClickListener{
                    calculationsListener?.let { it.onCalculationResponseReceived(cell) }
                }

            }else{
                arrow?.visibility = View.INVISIBLE
                itemView.setOnClickListener(null)
            }

            // Applied after the current check so it overrides the arrow, while non-current rows
            // stay clickable.
            if(arrowHidden){
                arrow?.visibility = View.INVISIBLE
            }

            // Reset before the check for the same recycling reason as the congrats icon.
            titleIcon?.visibility = View.GONE
            titleIcon?.setOnClickListener(null)
            if(titleIconEnabled){
                if(cell.order==1){
                    titleIcon?.visibility = View.VISIBLE
                    titleIcon?.setOnClickListener{
                        calculationsListener?.let { it.onCalculationResponseReceived(cell) }
                    }
                }

            }

        }
    }
}
