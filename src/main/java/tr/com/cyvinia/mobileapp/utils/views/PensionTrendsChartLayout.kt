/*
 * Hosts a bar chart that draws one stacked bar per TrendsModel, with a month-year label for each
 * bar on the top axis. Assigning pensionTrendsModel drives all of it. initChart rebuilds the
 * labels and entries, then either swaps new values into the existing data set or builds and styles
 * a new one. configureChart then attaches a fresh marker that holds the same entries and sets up
 * the axis and viewport, and about half a second later the listener is told the data has loaded.
 */
package tr.com.cyvinia.mobileapp.utils.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.StackedValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import tr.com.cyvinia.mobileapp.R
import tr.com.cyvinia.mobileapp.utils.services.network.model.TrendsModel

class PensionTrendsChartLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ADSFrameLayout(context, attrs, defStyleAttr) {

    interface ChartDataLoadListener {
        fun onChartDataLoaded()
    }

    private val mChart: BarChart = FrameLayout.inflate(context, R.layout.view_bar_chart, this)
        .findViewById<BarChart>(R.id.bar_chart_trends) as BarChart

    private val indicatorDelayMs: Long = 500

    private val mLabels = mutableListOf<String>()

    var mChartDataLoadListener: ChartDataLoadListener? = null

    // Every assignment rebuilds the chart, including null. A null list leaves the chart with no
    // bars and no labels.
    var pensionTrendsModel: ArrayList<TrendsModel>? = null
        set(value) {
            field = value
            initChart()
        }

    private fun initChart() {
        val barEntries = ArrayList<BarEntry>()
        mLabels.clear()
        // Labels are added in list order, so position i names the i-th model. The axis formatter
        // looks up each label by using the x value as an index.
        pensionTrendsModel?.forEachIndexed { index, trendsModel ->
            mLabels.add(resources.getString(R.string.pension_trends_labels, trendsModel.getFormattedMonth(), trendsModel.year.toString()))

            barEntries.add(trendsModel.toBarEntry(index))
        }

        // On later assignments, only the values of the first data set are replaced, and both the
        // data and the chart are notified. The colors, stack labels and bar width set in the else
        // branch stay as first built.
        if (mChart.data != null && mChart.data.dataSetCount > 0) {
            val barDataSet = mChart.data.getDataSetByIndex(0) as BarDataSet
            barDataSet.values = barEntries
            mChart.data.notifyDataChanged()
            mChart.notifyDataSetChanged()
        } else {
            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setDrawIcons(false)
            barDataSet.colors = getColorList(barEntries)
            barDataSet.stackLabels = resources.getStringArray(R.array.pension_trends)
            barDataSet.valueTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            barDataSet.setDrawValues(false)

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val data = BarData(dataSets)
            data.barWidth = 0.5f
            data.setValueFormatter(StackedValueFormatter(false, "", 4))
            data.setValueTextColor(Color.WHITE)
            mChart.data = data
        }
        configureChart(barEntries)
        // Handler() binds to the calling thread's Looper, so the setter must run on a thread that
        // has one, usually the main thread. Each assignment posts its own delayed callback.
        Handler().postDelayed({ mChartDataLoadListener?.onChartDataLoaded() }, indicatorDelayMs)
    }

    // Three colors per bar, one for each stack segment
    private fun getColorList(barEntries: ArrayList<BarEntry>): MutableList<Int> {
        // For example, two entries give six colors: primary, purple, green, primary, purple,
        // green.
        val colors = mutableListOf<Int>()

        barEntries.indices.forEach { _ ->
            colors.add(ContextCompat.getColor(context, R.color.colorPrimary))
            colors.add(ContextCompat.getColor(context, R.color.cyvinia_purple))
            colors.add(ContextCompat.getColor(context, R.color.cyvinia_green))
        }

        return colors
    }

    private fun configureChart(barEntries: ArrayList<BarEntry>) {
        // A new marker is built on every rebuild and given the current entries. It uses them to
        // look up segment values by the highlighted x.
        val marker = PensionTrendsMarkerView(mChart.context, R.layout.custom_marker_view)
        marker.chartView = mChart
        mChart.setDrawBarShadow(false)

        mChart.extraLeftOffset = 10f
        mChart.extraTopOffset = 20f
        mChart.extraBottomOffset = 20f

        mChart.marker = marker
        mChart.marker.sendBarData(barEntries)

        val legend = mChart.legend
        legend.isEnabled = false

        mChart.setScaleEnabled(false)

        val xAxis = mChart.xAxis
        xAxis.labelCount = mLabels.size
        xAxis.granularity = 1f
        xAxis.valueFormatter = IndexAxisValueFormatter(mLabels)
        xAxis.position = XAxis.XAxisPosition.TOP
        xAxis.setCenterAxisLabels(false)
        // The visible range is fixed at 3.7 and scaling is disabled. This shows a little over
        // three bars at a time, and the rest are reached by scrolling sideways.
        mChart.setVisibleXRange(3.7f, 3.7f)
        mChart.setFitBars(true)
        mChart.invalidate()
    }
}
