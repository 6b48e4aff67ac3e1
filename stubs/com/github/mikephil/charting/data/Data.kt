package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/** Stand-ins for MPAndroidChart's chart data (not served): they hold what they are given. */
open class Entry(val x: Float, val y: Float)

class LineDataSet(val entries: List<Entry>, val label: String) : ILineDataSet {
    /**
     * Starts at 1; MPAndroidChart's line data sets start at 2.5.
     */
    var lineWidth = 1f
    var lineColor = 0
    var circleColorValue = 0

    fun setColor(color: Int) { lineColor = color }
    fun setCircleColor(color: Int) { circleColorValue = color }
}

class LineData(val dataSets: List<ILineDataSet>) {
    var textSize = 0f
    var formatter: ValueFormatter? = null

    fun setValueTextSize(size: Float) { textSize = size }
    fun setValueFormatter(valueFormatter: ValueFormatter) { formatter = valueFormatter }
}
