/*
 * Draws the tooltip shown over a tapped bar segment, choosing a background shape, a category title
 * and a formatted amount for the highlighted stack segment. It reads segment values from the entry
 * list given through sendBarData, so that call must happen before any highlight is drawn.
 */
package tr.com.cyvinia.mobileapp.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.text.format.AmountFormatter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import tr.com.cyvinia.mobileapp.R

/**
 * The view has only a code-side constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class PensionTrendsMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private lateinit var mBarEntries: ArrayList<BarEntry>

    private val valueTextView: AppCompatTextView = findViewById<AppCompatTextView>(R.id.text_view_custom_marker)!!

    private val titleTextView: AppCompatTextView = findViewById<AppCompatTextView>(R.id.text_view_marker_title)!!

    private val layoutView: ConstraintLayout = findViewById<ConstraintLayout>(R.id.layout_marker_view)!!

    /**
     * Shifting by half the width and the full height centers the marker horizontally over the
     * touch point and places it above that point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The highlighted x is used as an index into the entries. If it is out of range, yVals
        // stays a zero-filled array.
        val x: Int = highlight.x.toInt()
        var yVals = FloatArray(mBarEntries.size)
        if (x < mBarEntries.size) {
            yVals = mBarEntries[x].yVals
        }
        // If the bar has negative segments, the GOVERNMENT segment gets the upside shape.
        // Otherwise, and also when x is out of range, the INCOMES segment gets it.
        if (mBarEntries.size > x && mBarEntries[x].negativeSum > 0) {
            layoutView.background = ContextCompat.getDrawable(context, if (highlight.stackIndex != TrendCategory.GOVERNMENT.value) R.drawable.image_tooltip_background else R.drawable.image_combined_shape_shadow_upside)
        } else if (mBarEntries.size > x) {
            layoutView.background = ContextCompat.getDrawable(context, if (highlight.stackIndex != TrendCategory.INCOMES.value) R.drawable.image_tooltip_background else R.drawable.image_combined_shape_shadow_upside)
        } else
            layoutView.background = ContextCompat.getDrawable(context, if (highlight.stackIndex != TrendCategory.INCOMES.value) R.drawable.image_tooltip_background else R.drawable.image_combined_shape_shadow_upside)

        val currentCategory = TrendCategory.getInstance(highlight.stackIndex)

        val title = when(currentCategory) {
            TrendCategory.INVESTMENTS -> context.getString(R.string.pension_trends_investments)
            TrendCategory.GOVERNMENT -> context.getString(R.string.pension_trends_government_support)
            TrendCategory.INCOMES -> context.getString(R.string.pension_trends_incomes)
            else -> context.getString(R.string.pension_trends_empty_title)
        }

        // The amount is shown only when the segment's value truncates to a nonzero integer, so a
        // value of 0.6 hides it. When the amount is hidden, the title text is left as it was.
        if (highlight.stackIndex < yVals.size) {
            if (yVals[highlight.stackIndex].toInt() != 0) {
                valueTextView.visibility = View.VISIBLE
                valueTextView.text = context.getString(R.string.pension_trends_marker_text, AmountFormatter.formatAmount(yVals[highlight.stackIndex].toDouble(), 2))
                titleTextView.text = title
            } else {
                valueTextView.visibility = View.GONE
            }
        } else {
            valueTextView.visibility = View.GONE
        }

        // The superclass call comes last so that it measures and lays out the marker with the new
        // text.
        super.refreshContent(e, highlight)
    }

    override fun sendBarData(barEntries: ArrayList<BarEntry>) {
        this.mBarEntries = barEntries
        super.sendBarData(barEntries)
    }
}
