package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

/** Stand-ins for MPAndroidChart's chart components (not served): they hold what they are given. */
open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var labelCount = 6
    var isForceLabelsEnabled = false
    var isDrawAxisLineEnabled = true
    var isDrawGridLinesEnabled = true
    /**
     * Assigning this leaves isGranularityEnabled as it is; MPAndroidChart's granularity setter
     * also enables it.
     */
    var granularity = 1f
    var isGranularityEnabled = false
    var spaceMin = 0f
    var spaceMax = 0f
    var valueFormatter: ValueFormatter? = null

    /**
     * The count is stored unclamped; MPAndroidChart keeps it within 2 to 25.
     */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
        isForceLabelsEnabled = force
    }

    fun setDrawAxisLine(enabled: Boolean) { isDrawAxisLineEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }
}

class YAxis : AxisBase()

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP
}

class Legend : ComponentBase() {
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var isDrawInsideEnabled = false

    fun setDrawInside(enabled: Boolean) { isDrawInsideEnabled = enabled }
}
