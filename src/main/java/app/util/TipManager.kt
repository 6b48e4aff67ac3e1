package app.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/** Hands the app's ad requests to the ad SDK, which tells the listener how each ad ended. */
class TipManager private constructor() {
    fun showInterstitialAd(activity: Activity, position: Int, name: String, listener: ADSDKListener?) =
        HHADSDK.showAd(activity, position, name, listener)

    fun showFeedAd(context: Context?, container: ViewGroup, position: Int, name: String, listener: ADSDKListener?) =
        HHADSDK.showAd(context, position, name, listener)

    fun showAd(context: Context, position: Int, name: String, listener: ADSDKListener?) =
        HHADSDK.showAd(context, position, name, listener)

    companion object {
        private val instance = TipManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
