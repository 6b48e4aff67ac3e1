package app.util

import android.text.InputFilter
import android.text.Spanned

/** Lets through only edits that leave a number of at most [max] with at most [decimals] decimals. */
class WeightInputFilter(private val max: Double, private val decimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (result.isEmpty()) return null
        val value = result.toDoubleOrNull() ?: return ""
        val dot = result.indexOf('.')
        return if (value > max || (dot >= 0 && result.length - dot - 1 > decimals)) "" else null
    }
}
