package app.ui.mine

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.ui.mine.SuggestionActivity
import com.dalsavex.ydjkyzs.ui.mine.MineFragment

/** Opens a feedback screen. */
class MineFeedbackClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SuggestionActivity::class.java))
    }
}
