/*
 * Tests the mine tab and the screens it opens. The support phone row appears only for a
 * well-formed server value. Other rows start feedback, privacy settings, about and share. The
 * tests also cover the privacy page address and the feedback hand-off. openTab returns the tab's
 * binding together with a function that takes the next activity the main screen started.
 */
package com.dalsavex.ydjkyzs

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.databinding.FragmentMineBinding
import com.dalsavex.ydjkyzs.ui.mine.AboutUsActivity
import com.dalsavex.ydjkyzs.ui.mine.SecretSettingActivity
import com.dalsavex.ydjkyzs.ui.mine.SuggestionActivity
import com.dalsavex.ydjkyzs.ui.mine.WebViewActivity
import com.dalsavex.ydjkyzs.databinding.ActivitySecretSettingBinding
import com.dalsavex.ydjkyzs.databinding.ActivitySuggestionBinding
import com.hhjz.adlib.HHADSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MineTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openTab(): Pair<FragmentMineBinding, () -> Intent> {
        val main = startMain()
        main.selectTab(5)
        // Each call of the returned function takes the next started intent off the queue, so calls
        // match clicks in order.
        return (main.fragments[5].mBinding as FragmentMineBinding) to { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun phoneRowShowsTheServerValueAndDials() {
        assertEquals(View.GONE, openTab().first.llPhone.visibility)
        // The ad SDK's server values live in shared preferences named by HHADSDK.SERVER_VALUES.
        val server = app.getSharedPreferences(HHADSDK.SERVER_VALUES, Context.MODE_PRIVATE)
        // Cleared as AppTest does after each test, so the next openTab is a new start that sees
        // the value just committed.
        MyApplication.instance = null
        server.edit().putString("telNumber", "10086").commit()
        // A value without an underscore still leaves the row hidden.
        assertEquals(View.GONE, openTab().first.llPhone.visibility)
        MyApplication.instance = null
        server.edit().putString("telNumber", "客服_10086").commit()
        val (binding, started) = openTab()
        assertEquals(View.VISIBLE, binding.llPhone.visibility)
        // In the label_number form, the label and the number are shown joined by a colon.
        assertEquals("客服：10086", binding.tvPhone.text.toString())
        binding.llPhone.performClick()
        // Tapping opens the dialer with ACTION_DIAL, which needs no call permission.
        assertEquals(Intent.ACTION_DIAL, started().action)
    }

    @Test
    fun eachRowOpensItsScreen() {
        val (binding, started) = openTab()
        // The version row shows "V" before the version name, as AboutUsActivity does.
        assertEquals("V1.0.3", binding.tvVersion.text.toString())
        // No ad view is added to the ad frame in this setup.
        assertEquals(0, binding.flAd.childCount)
        binding.llFeedback.performClick()
        assertEquals(SuggestionActivity::class.java.name, started().component!!.className)
        binding.llSettings.performClick()
        assertEquals(SecretSettingActivity::class.java.name, started().component!!.className)
        binding.llAbout.performClick()
        assertEquals(AboutUsActivity::class.java.name, started().component!!.className)
        binding.llShare.performClick()
        // Share opens a chooser. The share intent itself is the chooser's EXTRA_INTENT, and its
        // text starts with the app name.
        val share = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("健康体重"))
        binding.llMine.performClick()
        // The account row only toasts that login is unavailable.
        assertEquals("登录暂不可用", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyRowsOpenTheServicePages() {
        val settings = Robolectric.buildActivity(SecretSettingActivity::class.java).setup().get()
        (settings.mBinding as ActivitySecretSettingBinding).llPrivacyPolicy.performClick()
        val page = shadowOf(settings).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(MyApplication.getContext().secretServiceUrl, page.getStringExtra("url"))
    }

    @Test
    fun feedbackNeedsATextAndIsHandedToTheSdk() {
        val feedback = Robolectric.buildActivity(SuggestionActivity::class.java).setup().get()
        val binding = feedback.mBinding as ActivitySuggestionBinding
        binding.tvSubmit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        binding.etContent.setText("希望增加提醒")
        binding.tvSubmit.performClick()
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
        // The SDK keeps feedback in its own preferences, which is where the test finds the text.
        assertTrue(app.getSharedPreferences("hhadsdk_feedback", Context.MODE_PRIVATE).all.containsValue("希望增加提醒"))
    }
}
