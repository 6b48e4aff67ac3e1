package com.dalsavex.ydjkyzs.ui.calculator

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.calculator.CalculatorClickListener
import app.calculator.CalculatorScrollDownTask
import app.shared.common.model.CalculatorItem
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.adapter.CalculatorAdapter
import com.dalsavex.ydjkyzs.databinding.FragmentCalculatorBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.math.BigDecimal
import java.math.MathContext

/**
 * 计算器
 */
class CalculatorFragment : MvvmFragment() {
    val binding get() = mBinding as FragmentCalculatorBinding

    /** Where the next key goes in the expression; -1 is at the end. */
    var cursorIndex = -1
    var resetCursor = true

    override fun getLayoutId() = R.layout.fragment_calculator

    override fun getBindingVariable() = 2

    override fun initViewModel(): BaseViewModel? = provideViewModel(CalculatorViewModel::class.java)

    override fun initView(view: View) {
        binding.editText.showSoftInputOnFocus = false
        val adapter = CalculatorAdapter(requireContext())
        adapter.items = listOf(
            "C" to R.drawable.calc_clear, "DEL" to R.drawable.calc_del, "÷" to R.drawable.calc_div, "×" to R.drawable.calc_mul,
            "7" to R.drawable.calc_7, "8" to R.drawable.calc_8, "9" to R.drawable.calc_9, "−" to R.drawable.calc_sub,
            "4" to R.drawable.calc_4, "5" to R.drawable.calc_5, "6" to R.drawable.calc_6, "+" to R.drawable.calc_add,
            "1" to R.drawable.calc_1, "2" to R.drawable.calc_2, "3" to R.drawable.calc_3, "=" to R.drawable.calc_equal,
            "0" to R.drawable.calc_0, "." to R.drawable.calc_dot
        ).map { CalculatorItem(it.first, it.second) }.toMutableList()
        adapter.onItemClick = { onKey(it) }
        binding.rvKeys.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvKeys.adapter = adapter
    }

    override fun initListener() {
        binding.editText.setOnClickListener(CalculatorClickListener(this))
    }

    override fun initData() {}

    /** The caret was put at the end ([atEnd]) or inside the expression, where the next keys then go. */
    fun onCursorMoved(atEnd: Boolean) {
        resetCursor = atEnd
        if (!atEnd) cursorIndex = binding.editText.selectionEnd
    }

    private fun onKey(item: CalculatorItem) {
        val text = binding.editText.text.toString()
        val at = if (cursorIndex == -1) text.length else cursorIndex
        var caret = -1
        when (item.key) {
            "C" -> binding.editText.setText("")
            "=" -> binding.editText.setText(evaluate(text))
            "DEL" -> {
                if (at > 0) binding.editText.setText(text.removeRange(at - 1, at))
                if (cursorIndex != -1) caret = maxOf(at - 1, 0)
            }
            else -> {
                binding.editText.setText(text.substring(0, at) + item.key + text.substring(at))
                if (cursorIndex != -1) caret = at + item.key.length
            }
        }
        cursorIndex = caret
        binding.editText.setSelection(if (caret == -1) binding.editText.length() else caret)
        binding.scrollView.post(CalculatorScrollDownTask(this))
    }

    /** The value of [expression], × and ÷ before + and −, or 错误 where it has none. */
    private fun evaluate(expression: String): String {
        val numbers = expression.split('+', '−', '×', '÷').map { it.toBigDecimalOrNull() ?: return "错误" }
        val terms = mutableListOf(numbers[0])
        val signs = mutableListOf<Char>()
        expression.filter { it in "+−×÷" }.forEachIndexed { i, operator ->
            val next = numbers[i + 1]
            when (operator) {
                '×' -> terms[terms.lastIndex] = terms.last() * next
                '÷' -> terms[terms.lastIndex] =
                    if (next.signum() == 0) return "错误" else terms.last().divide(next, MathContext.DECIMAL64)
                else -> {
                    signs.add(operator)
                    terms.add(next)
                }
            }
        }
        var result: BigDecimal = terms[0]
        signs.forEachIndexed { i, sign -> result = if (sign == '+') result + terms[i + 1] else result - terms[i + 1] }
        return result.stripTrailingZeros().toPlainString()
    }
}
