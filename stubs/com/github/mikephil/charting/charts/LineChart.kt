/*
 * Draws only polylines, with x scaled from 0 to the largest x and y padded by 1; unlike
 * MPAndroidChart, it draws no axes, labels, legend, grid or circles, and settings are only stored.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Stand-in for MPAndroidChart's line chart (a renderer, not served): it holds the data, axes,
 * legend and settings it is given, and draws each data set as a plain polyline.
 */
class LineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val settings = HashMap<String, Any>()
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var data: LineData? = null

    fun setDrawGridBackground(enabled: Boolean) { settings["drawGridBackground"] = enabled }
    fun setDrawBorders(enabled: Boolean) { settings["drawBorders"] = enabled }
    fun setTouchEnabled(enabled: Boolean) { settings["touchEnabled"] = enabled }
    fun setDragEnabled(enabled: Boolean) { settings["dragEnabled"] = enabled }
    fun setScaleEnabled(enabled: Boolean) { settings["scaleEnabled"] = enabled }
    fun setPinchZoom(enabled: Boolean) { settings["pinchZoom"] = enabled }
    fun resetTracking() {}

    /**
     * Only records the values; MPAndroidChart's animateY animates the drawing.
     */
    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        settings["animateY"] = durationMillis
        settings["easingY"] = easing
    }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets?.filterIsInstance<LineDataSet>() ?: return
        val points = sets.flatMap { it.entries }
        if (points.isEmpty()) return
        val minY = points.minOf { it.y } - 1
        val rangeY = points.maxOf { it.y } + 1 - minY
        val maxX = maxOf(points.maxOf { it.x }, 1f)
        for (set in sets) {
            val paint = Paint().apply { color = set.lineColor; strokeWidth = set.lineWidth * 3 }
            set.entries.zipWithNext { a, b ->
                canvas.drawLine(a.x / maxX * width, height - (a.y - minY) / rangeY * height,
                    b.x / maxX * width, height - (b.y - minY) / rangeY * height, paint)
            }
        }
    }
}
