package app.calculator

import android.view.View
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment

class CalculatorClickListener(val fragment: CalculatorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reports whether the caret sits at the end of the text, then clears cursorIndex to -1
        // when resetCursor is set.
        fragment.onCursorMoved(fragment.binding.editText.selectionEnd == fragment.binding.editText.text.length)
        if (fragment.resetCursor) fragment.cursorIndex = -1
    }
}
