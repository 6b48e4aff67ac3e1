/*
 * Checks the app's start end to end under Robolectric. The splash hands over to MainActivity,
 * whose six tabs each show their own fragment. The application object is the one the ad SDK holds,
 * and it may start only once. The data-binding mapper matches layouts to their bindings, and a
 * screen activity shows its title.
 */
package com.dalsavex.ydjkyzs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalsavex.ydjkyzs.databinding.LayoutPurineItemBindingImpl
import com.dalsavex.ydjkyzs.screens.Screen07Activity
import com.dalsavex.ydjkyzs.ui.HomeSplashActivity
import com.dalsavex.ydjkyzs.ui.MainActivity
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookFragment
import com.dalsavex.ydjkyzs.ui.gym.GymFragment
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import com.dalsavex.ydjkyzs.ui.mine.MineFragment
import com.dalsavex.ydjkyzs.ui.purine.PurineFragment
import com.hhjz.adlib.HHADSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AppStartTest : AppTest() {
    @Test
    fun splashOpensMainWhoseTabsEachShowTheirFragment() {
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        // setup() runs the splash through create, start and resume. By then it has already
        // finished itself and queued MainActivity.
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Started with the very intent the splash sent, so any extras it carries reach
        // MainActivity.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabBar = main.findViewById<LinearLayout>(R.id.tabBar)!!
        val fragments = listOf(HomeFragment::class, PurineFragment::class, CookbookFragment::class,
            GymFragment::class, CalculatorFragment::class, MineFragment::class)
        assertEquals(fragments.size, tabBar.childCount)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
        // Clicks from the last tab back to the first, so every click moves away from the tab shown
        // before it. It ends on the home tab that was shown at start.
        fragments.indices.reversed().forEach { i ->
            assertTrue(tabBar.getChildAt(i).performClick())
            val shown = main.supportFragmentManager.findFragmentById(R.id.container)!!
            assertTrue(fragments[i].isInstance(shown))
            // A parent shows that the fragment's view is attached to the container, not only
            // created.
            assertNotNull(shown.view!!.parent)
        }
    }

    @Test
    fun settingsReachTheAdSdkAndASecondStartThrows() {
        val app = HHADSDK.getApp() as MyApplication
        assertSame(MyApplication.getContext(), app)
        assertEquals("健康体重", app.appName)
        assertEquals("huawei", app.flavor)
        // A second onCreate on the same application throws, so the app's start code runs once per
        // process.
        assertThrows(IllegalStateException::class.java) { app.onCreate() }
    }

    @Test
    fun mapperBindsItsLayoutAndRefusesAnotherLayoutsTag() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val view = inflater.inflate(R.layout.layout_purine_item, null)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(view) is LayoutPurineItemBindingImpl)
        val other = inflater.inflate(R.layout.layout_gym, null)
        assertThrows(IllegalArgumentException::class.java) {
            // The mapper checks the view against the requested layout and rejects one inflated
            // from a different layout.
            DataBinderMapperImpl().getDataBinder(null, other, R.layout.layout_purine_item)
        }
    }

    @Test
    fun screenActivityShowsItsLayout() {
        val screen = Robolectric.buildActivity(Screen07Activity::class.java).setup().get()
        assertEquals("Screen 07", (screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text)
    }
}
