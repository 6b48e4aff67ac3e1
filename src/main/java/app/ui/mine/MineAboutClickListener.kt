package app.ui.mine

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.ui.mine.AboutUsActivity
import com.dalsavex.ydjkyzs.ui.mine.MineFragment

/** Opens the about screen. */
class MineAboutClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), AboutUsActivity::class.java))
    }
}
