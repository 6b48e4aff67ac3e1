/*
 * Renders the home weight chart from a record list. A non-empty list styles the axes, turns each
 * record into a date label and a point at the same index, and hides the empty view; a null or
 * empty list hides the chart and shows the empty view instead. Label i and point i come from the
 * same record, so the x axis lines up only because both loops walk the list in the same order.
 */
package app.ui.home.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.data.RecordEntity
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Observer that renders the weight chart of [HomeFragment].
 */
internal class HomeChartObserver(
    private val fragment: HomeFragment
) : Observer<List<RecordEntity>?> {
    /**
     * Configures chart axes, labels and rendering state, or shows the empty view when there is no data.
     */
    override fun onChanged(list: List<RecordEntity>?) {
        if (!list.isNullOrEmpty()) {
            fragment.binding.chart.setDrawGridBackground(false)
            fragment.binding.chart.description.isEnabled = false
            fragment.binding.chart.setDrawBorders(false)
            fragment.binding.chart.axisLeft.isEnabled = true
            fragment.binding.chart.axisRight.isEnabled = false
            fragment.binding.chart.axisLeft.apply {
                // Asks for nine left-axis labels; passing false lets the library pick rounded
                // values instead of forcing exactly nine.
                setLabelCount(9, false)
            }
            fragment.binding.chart.xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(true)
                setDrawGridLines(false)
                val dateFormat =
                    SimpleDateFormat("M/d", Locale.getDefault())
                val dateLabels = ArrayList<String>()
                // Labels use M/d in the default locale, so two records on the same day get
                // identical labels, for example both 3/5.
                list.forEach { record ->
                    dateLabels.add(dateFormat.format(Date(record.timestamp)))
                }
                // IndexAxisValueFormatter maps an x value to the label at that index, and
                // granularity 1 keeps the axis on whole indexes.
                valueFormatter = IndexAxisValueFormatter(dateLabels)
                labelCount = dateLabels.size
                granularity = 1f
                isGranularityEnabled = true
                // Pads the axis by 0.2 units at each end, so with three records the x range runs
                // from -0.2 to 2.2.
                spaceMin = 0.2f
                spaceMax = 0.2f
            }
            fragment.binding.chart.apply {
                setTouchEnabled(true)
                setDragEnabled(true)
                setScaleEnabled(true)
                setPinchZoom(true)
                legend.apply {
                    verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                    orientation = Legend.LegendOrientation.VERTICAL
                    setDrawInside(false)
                }
                animateY(900, Easing.Linear)
                resetTracking()
            }
            val dataSets = ArrayList<ILineDataSet>()
            val entries = ArrayList<Entry>()
            // The x value is the list index, not the timestamp, so uneven gaps between dates are
            // drawn as equal steps.
            list.forEachIndexed { index, record ->
                entries.add(
                    Entry(
                        index.toFloat(),
                        record.currentWeight.toFloat()
                    )
                )
            }
            val dataSet = LineDataSet(
                entries,
                "体重/Kg"
            ).apply {
                lineWidth = 1.5f
                val lineColor =
                    ContextCompat.getColor(fragment.requireActivity(), R.color.chart_line)
                setColor(lineColor)
                setCircleColor(lineColor)
            }
            dataSets.add(dataSet)
            val lineData = LineData(dataSets)
            lineData.setValueTextSize(10f)
            // With zero decimals, a point weighing 70.6 is labelled 71.
            lineData.setValueFormatter(DefaultValueFormatter(0))
            // The data is set before invalidate, so the redraw uses the new set.
            fragment.binding.chart.data = lineData
            fragment.binding.chart.invalidate()
            // The empty view takes the chart's place.
            fragment.binding.chart.visibility = View.VISIBLE
            fragment.binding.emptyView.visibility = View.GONE
        } else {
            fragment.binding.chart.visibility = View.GONE
            fragment.binding.emptyView.visibility = View.VISIBLE
        }
    }
}
