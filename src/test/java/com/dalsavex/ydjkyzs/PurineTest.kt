/*
 * Checks the purine tab's list: the seven shipped foods with type, name, value in mg/100g and
 * level, and the thresholds between levels.
 */
package com.dalsavex.ydjkyzs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsavex.ydjkyzs.adapter.PurineFoodAdapter
import com.dalsavex.ydjkyzs.bean.FoodData
import org.junit.Assert.assertEquals
import org.junit.Test

class PurineTest : AppTest() {
    private fun openTab(): RecyclerView {
        val main = startMain()
        main.selectTab(1)
        return main.fragments[1].requireView() as RecyclerView
    }

    private fun row(list: RecyclerView, position: Int): List<String> {
        list.measure(0, 0)
        // A 4000-pixel height lays out enough rows for positions up to 6 to have view holders.
        list.layout(0, 0, 1080, 4000)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        return listOf(R.id.tvType, R.id.tvName, R.id.tvPurine, R.id.tvLevel).map { item.findViewById<TextView>(it)!!.text.toString() }
    }

    @Test
    fun tabShowsTheShippedFoodsWithLevelsAndTruncatedValues() {
        val list = openTab()
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals(listOf("蔬菜", "黄瓜", "14mg/100g", "低嘌呤"), row(list, 0))
        assertEquals(listOf("肉类", "猪瘦肉", "122mg/100g", "中嘌呤"), row(list, 3))
        assertEquals(listOf("海鲜", "带鱼", "391mg/100g", "高嘌呤"), row(list, 5))
    }

    @Test
    fun levelsChangeAbove50AndAbove150() {
        val list = openTab()
        (list.adapter as PurineFoodAdapter).setNewData(listOf(50.0, 50.5, 150.0, 150.5).map { FoodData("测试", "食物", it, "") })
        // 50 is still low and 150 still medium. Low runs up to 50, medium is above 50 up to 150,
        // and high is above 150.
        assertEquals(listOf("低嘌呤", "中嘌呤", "中嘌呤", "高嘌呤"), (0..3).map { row(list, it)[3] })
    }
}
