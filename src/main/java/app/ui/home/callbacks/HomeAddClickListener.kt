package app.ui.home.callbacks

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.ui.home.AddActivity
import com.dalsavex.ydjkyzs.ui.home.HomeFragment

/**
 * Simple click listener that starts [AddActivity].
 */
internal class HomeAddClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {
    /**
     * Opens the record creation screen when clicked.
     */
    override fun onClick(view: View) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        fragment.startActivity(Intent(fragment.requireContext(), AddActivity::class.java))
    }
}
