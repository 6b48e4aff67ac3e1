package m.l.c.a.a

import com.github.mikephil.charting.animation.Easing

/** Stand-in, under its compiled name, for MPAndroidChart's easing functions (not served): `a` runs linearly. */
object b {
    @JvmField
    val a = Easing.EasingFunction { input -> input }
}
