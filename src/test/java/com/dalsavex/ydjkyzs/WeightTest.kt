/*
 * Tests weight records end to end. AddActivity validates input and stores a record in Room, and
 * later opens prefill the target. HomeFragment shows today's weight, the target, the difference,
 * the first weight, a newest-first list with changes and an oldest-first chart. Database reads go
 * through io.
 */
package com.dalsavex.ydjkyzs

import android.widget.TextView
import app.data.RecordEntity
import com.dalsavex.ydjkyzs.database.AppDatabase
import com.dalsavex.ydjkyzs.ui.home.AddActivity
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class WeightTest : AppTest() {
    private val dao get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).weightDao()

    /**
     * Blocks the test thread until block returns on Dispatchers.IO, where Room allows queries.
     */
    private fun <T> io(block: () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun submit(current: String, target: String?): AddActivity {
        val add = Robolectric.buildActivity(AddActivity::class.java).setup().get()
        add.binding.currentWeightInput.setText(current)
        target?.let { add.binding.targetWeightInput.setText(it) }
        add.binding.tvSubmit.performClick()
        return add
    }

    private fun text(view: TextView) = view.text.toString()

    @Test
    fun addedRecordsShowAsTodayInTheListAndInTheChart() {
        assertTrue(submit("70.5", "65").isFinishing)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        waitUntil { io { dao.getNewest() } != null }
        // Waits a few milliseconds so the second record gets a later timestamp than the first.
        Thread.sleep(5)
        val second = Robolectric.buildActivity(AddActivity::class.java).setup().get()
        // A new AddActivity fills the target field from the newest record, shown with one decimal.
        waitUntil { text(second.binding.targetWeightInput) == "65.0" }
        second.binding.currentWeightInput.setText("70")
        second.binding.tvSubmit.performClick()
        waitUntil { io { dao.getLatest30() }.size == 2 }

        val home = startMain().fragments[0] as HomeFragment
        waitUntil { home.adapter!!.data.size == 2 && home.binding.chart.data != null && text(home.binding.currentWeightText) != "0Kg" }
        val binding = home.binding
        assertEquals("70.0Kg", text(binding.currentWeightText))
        assertEquals("65.0Kg", text(binding.targetWeightText))
        assertEquals("目标：65.0Kg", text(binding.targetLabelText))
        // 70.0 − 65.0 leaves 5.0 kg to go; the initial weight comes from the oldest record, 70.5.
        assertEquals("还差5.0kg", text(binding.diffText))
        assertEquals("初始：70.5Kg", text(binding.initialWeightText))
        assertEquals(listOf(70.0, 70.5), home.adapter!!.data.map { (it as RecordEntity).currentWeight })
        val rows = (0..1).map { binding.recordList.findViewHolderForAdapterPosition(it)!!.itemView }
        // The newest row shows its change from the record before it, 70.0 against 70.5, as 0.5.
        // The oldest row has no earlier record and shows "-".
        assertEquals("0.5Kg", text(rows[0].findViewById(R.id.tvChange)!!))
        assertEquals("-", text(rows[1].findViewById(R.id.tvChange)!!))

        val set = binding.chart.data!!.dataSets[0] as LineDataSet
        // The chart runs oldest first, the reverse of the list.
        assertEquals(listOf(70.5f, 70f), set.entries.map { it.y })
        assertEquals(2, (binding.chart.xAxis.valueFormatter as IndexAxisValueFormatter).values.size)
        assertEquals(android.view.View.GONE, binding.emptyView.visibility)
    }

    @Test
    fun eachBlankFieldHasItsOwnPrompt() {
        assertFalse(submit("", "65").isFinishing)
        assertEquals("请输入今日体重", ShadowToast.getTextOfLatestToast())
        assertFalse(submit("70", null).isFinishing)
        assertEquals("请输入目标体重", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weightFieldsTakeAtMostOneThousandWithOneDecimal() {
        val field = Robolectric.buildActivity(AddActivity::class.java).setup().get().binding.currentWeightInput
        "1001".forEach { field.text.append(it) }
        // Typing 1001 stops at 100, because 1001 is above 1000 and the fourth character is
        // refused.
        assertEquals("100", text(field))
        field.setText("")
        "70.55".forEach { field.text.append(it) }
        // Only one decimal is taken, so the second 5 of 70.55 is refused.
        assertEquals("70.5", text(field))
    }

    @Test
    fun recordOfAnotherDayIsListedButNotToday() {
        // 2 × 86,400,000 ms puts the record two days back.
        io { dao.insert(RecordEntity(System.currentTimeMillis() - 2 * 86_400_000L, 71.0, 66.0)) }
        val home = startMain().fragments[0] as HomeFragment
        waitUntil { home.adapter!!.data.size == 1 && home.binding.chart.data != null }
        // With no record from today, the current weight stays 0Kg, yet the older record still
        // counts as the initial one.
        assertEquals("0Kg", text(home.binding.currentWeightText))
        assertEquals("初始：71.0Kg", text(home.binding.initialWeightText))
    }
}
