/*
 * Wraps a jump of the fragment's scroll view to its bottom as a Runnable, so it can be posted and
 * run later.
 */
package app.calculator

import android.widget.ScrollView
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment

/**
 * Scrolls scrollView to its bottom.
 */
class CalculatorScrollDownTask(val fragment: CalculatorFragment) : Runnable {
    override fun run() {
        fragment.binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

}
