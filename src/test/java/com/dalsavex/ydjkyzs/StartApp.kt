/*
 * Renders MainActivity at 540×960 after the splash hands over. It walks the view tree for visible
 * text, then draws the window into a bitmap and writes it as a PNG. Native graphics mode makes the
 * drawing produce real pixels.
 */
package com.dalsavex.ydjkyzs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalsavex.ydjkyzs.ui.HomeSplashActivity
import com.dalsavex.ydjkyzs.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a device does (MyApplication, the launcher, then MainActivity), prints the
 * texts the screen shows and saves a PNG of it. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java).setup().get()
        // visible() attaches the window, so the decor view can be measured and drawn.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().visible().get()
        // The real half second lets background work finish; the idle then runs what that work
        // posted to the main thread.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = main.window.decorView
        // EXACTLY specs force the 540×960 size whatever the layouts ask for.
        screen.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 540, 960)
        println("Screen of ${main.javaClass.simpleName}:")
        printTexts(screen)
        val bitmap = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screenshots if
        // needed.
        val png = File("target/screenshots/main.png").absoluteFile
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG of the screen: $png")
    }

    private fun printTexts(view: View) {
        // Skips hidden views and, through them, all their children, so only what is on screen is
        // printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
