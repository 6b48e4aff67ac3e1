package com.github.mikephil.charting.animation

/** Stand-in for MPAndroidChart's easing functions (the library is not served). */
object Easing {
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    @JvmField
    val Linear = EasingFunction { input -> input }
}
