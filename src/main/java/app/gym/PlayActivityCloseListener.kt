/*
 * Click listener that finishes the given PlayActivity whenever its view is clicked.
 */
package app.gym

import android.view.View
import com.dalsavex.ydjkyzs.ui.gym.PlayActivity

class PlayActivityCloseListener(val fragment: PlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.finish()
    }
}
