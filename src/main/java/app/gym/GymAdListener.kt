/*
 * Ad callback that starts the fragment's download when the ad succeeds or errors; show and skip do
 * nothing and start no download.
 */
package app.gym

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.dalsavex.ydjkyzs.ui.gym.GymFragment

class GymAdListener(val fragment: GymFragment) : ADSDKListener {
    override fun show() {
    }

    override fun skip() {
    }

    override fun error(code: Int, msg: String?) {
        GymFragment.startDownload(fragment)
    }

    override fun success() {
        GymFragment.startDownload(fragment)
    }
}
