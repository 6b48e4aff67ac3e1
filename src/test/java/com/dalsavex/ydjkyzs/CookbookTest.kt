/*
 * Checks that the cookbook tab shows the menu for the chosen week and day, and that the week stays
 * in range. menus is the view model's table, indexed by week and then by day.
 */
package com.dalsavex.ydjkyzs

import com.dalsavex.ydjkyzs.databinding.FragmentCookbookBinding
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookFragment
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class CookbookTest : AppTest() {
    private lateinit var menus: Array<Array<String>>

    private fun openTab(): FragmentCookbookBinding {
        val main = startMain()
        main.selectTab(2)
        val fragment = main.fragments[2] as CookbookFragment
        menus = (fragment.mViewModel as CookbookViewModel).menus
        return fragment.binding
    }

    @Test
    fun chosenWeekAndDayShowThatDaysMenu() {
        val binding = openTab()
        assertEquals("第一周", binding.tvWeek.text.toString())
        assertEquals(menus[0][0], binding.tvMenu.text.toString())
        // The third day button picks index 2 of the current week.
        binding.tvDay3.performClick()
        assertEquals(menus[0][2], binding.tvMenu.text.toString())
        binding.ivNext.performClick()
        assertEquals("第二周", binding.tvWeek.text.toString())
        assertEquals(menus[1][0], binding.tvMenu.text.toString())
        binding.tvDay7.performClick()
        assertEquals(menus[1][6], binding.tvMenu.text.toString())
        // 4 weeks of 7 days give 28 menus, and all of them differ.
        assertEquals(28, menus.flatten().toSet().size)
    }

    @Test
    fun weekStaysFromOneToFour() {
        val binding = openTab()
        binding.ivPrev.performClick()
        assertEquals("第一周", binding.tvWeek.text.toString())
        // Five steps forward from week one stop at week four, the last row of menus.
        repeat(5) { binding.ivNext.performClick() }
        assertEquals("第四周", binding.tvWeek.text.toString())
        assertEquals(menus[3][0], binding.tvMenu.text.toString())
    }
}
