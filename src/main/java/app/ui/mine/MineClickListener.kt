package app.ui.mine

import android.view.View
import com.dalsavex.ydjkyzs.ui.mine.MineFragment
import com.hhjz.adlib.HHADSDK
import common.ToastUtils

/** The account row: sign-in is the ad SDK's one-key login. */
class MineClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!HHADSDK.oneKeyLogin(fragment.requireContext())) {
            ToastUtils.showToast(fragment.requireContext(), "登录暂不可用")
        }
    }
}
