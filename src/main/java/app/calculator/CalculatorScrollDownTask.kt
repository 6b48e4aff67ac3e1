package app.calculator

import android.widget.ScrollView
import com.dalsavex.ydjkyzs.databinding.FragmentCalculatorBinding
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment

/**
 * Scrolls scrollView to its bottom; binding must be a FragmentCalculatorBinding or the cast
 * throws.
 */
class CalculatorScrollDownTask(val fragment: CalculatorFragment) : Runnable {
    override fun run() {
        (fragment.binding as FragmentCalculatorBinding).scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

}
