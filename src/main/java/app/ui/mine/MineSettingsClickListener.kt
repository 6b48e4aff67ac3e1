package app.ui.mine

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.ui.mine.SecretSettingActivity
import com.dalsavex.ydjkyzs.ui.mine.MineFragment

/** Opens the privacy settings screen. */
class MineSettingsClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SecretSettingActivity::class.java))
    }
}
