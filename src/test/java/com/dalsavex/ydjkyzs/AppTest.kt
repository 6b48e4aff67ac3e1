/*
 * Base of the Robolectric tests. After each test it drops the application and database singletons,
 * so the next test starts clean. It also offers a way to start MainActivity and a way to wait on
 * work from other threads.
 */
package com.dalsavex.ydjkyzs

import android.os.Looper
import com.dalsavex.ydjkyzs.database.AppDatabase
import com.dalsavex.ydjkyzs.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each test is a new start of the app: the process-wide instances of the last one are let go. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun endProcess() {
        MyApplication.instance = null
        // The singleton field is private, so reflection reaches it; reading it with a null
        // receiver gives the static value.
        val database = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (database.get(null) as AppDatabase?)?.let { runBlocking(Dispatchers.IO) { it.clearAllTables() } }
        database.set(null, null)
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Runs the main looper, its clock moving on 20 ms a turn, until [done], while work on other
     * threads (database, downloads) goes on and posts back to it.
     */
    fun waitUntil(done: () -> Boolean) {
        // 400 turns give at most 8 s of looper time and at least 10 s of real sleep before the
        // failure.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }
}
