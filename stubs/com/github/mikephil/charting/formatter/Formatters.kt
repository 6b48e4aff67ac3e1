package com.github.mikephil.charting.formatter

import kotlin.math.roundToInt

/** Stand-ins for MPAndroidChart's value formatters (not served). */
abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}

class IndexAxisValueFormatter(val values: List<String>) : ValueFormatter() {
    /**
     * Fractions round to a label; MPAndroidChart returns empty ones.
     */
    override fun getFormattedValue(value: Float) = values.getOrElse(value.roundToInt()) { "" }
}

class DefaultValueFormatter(val digits: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float) = String.format("%.${digits}f", value)
}
