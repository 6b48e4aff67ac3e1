package app.ui.home.callbacks

import android.view.View
import com.dalsavex.ydjkyzs.ui.home.AddActivity

/**
 * Finish activity click handler with explicit listener reference.
 */
internal class AddFinishClickListener(
    private val activity: AddActivity
) : View.OnClickListener {
    /**
     * Finishes [AddActivity] when clicked.
     */
    override fun onClick(view: View) {
        // Closes the screen without saving; anything typed is discarded.
        activity.finish()
    }
}
