/*
 * Drives the calculator tab through its keypad, as taps on the list items, and reads the outcome
 * from the input field.
 */
package com.dalsavex.ydjkyzs

import android.os.Looper
import com.dalsavex.ydjkyzs.adapter.CalculatorAdapter
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CalculatorTest : AppTest() {
    private lateinit var fragment: CalculatorFragment
    private val field get() = fragment.binding.editText

    @Before
    fun openTab() {
        val main = startMain()
        main.selectTab(4)
        fragment = main.fragments[4] as CalculatorFragment
    }

    private fun press(keys: String) {
        val keypad = fragment.binding.rvKeys
        val items = (keypad.adapter as CalculatorAdapter).items
        // The pattern takes DEL as one key and every other character on its own, so "C7+=" gives
        // C, 7, + and =.
        Regex("DEL|.").findAll(keys).forEach { key ->
            shadowOf(Looper.getMainLooper()).idle()
            val position = items.indexOfFirst { it.key == key.value }
            keypad.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
    }

    private fun moveCaret(index: Int) {
        field.setSelection(index)
        // The click follows the caret move, as a tap on the field would.
        field.performClick()
    }

    @Test
    fun keypadCalculatesTimesBeforePlusAndClears() {
        // Multiplication and division bind first: 12 + 12 − 2 = 22.
        press("12+3×4−6÷3=")
        assertEquals("22", field.text.toString())
        press("C")
        assertEquals("", field.text.toString())
    }

    @Test
    fun keysGoAndDeleteAtTheCaret() {
        press("13")
        moveCaret(1)
        // Keys go in at the caret: with "13" and the caret at 1, "2." gives "12.3". DEL then
        // removes the dot just before the caret.
        press("2.")
        assertEquals("12.3", field.text.toString())
        press("DEL")
        assertEquals("123", field.text.toString())
        moveCaret(3)
        press("4")
        assertEquals("1234", field.text.toString())
    }

    @Test
    fun expressionWithoutValueShowsError() {
        // Division by zero and an operator without a right operand both show the error text.
        press("5÷0=")
        assertEquals("错误", field.text.toString())
        press("C7+=")
        assertEquals("错误", field.text.toString())
    }
}
