package app.ui.home.callbacks

import android.view.ViewGroup
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import common.ToastUtils

/**
 * Caps the record list at 200dp, otherwise lets it wrap its content.
 */
internal class RecordListHeightRunnable(
    private val fragment: HomeFragment
) : Runnable {
    /**
     * Applies fixed or wrap-content height depending on current size.
     */
    override fun run() {
        // The >= check means a list exactly 200dp tall is also pinned to the fixed height.
        if (fragment.binding.recordList.height >= ToastUtils.dp2px(fragment.requireContext(), 200f)) {
            val layoutParams = fragment.binding.recordList.layoutParams
            layoutParams.height = ToastUtils.dp2px(fragment.requireContext(), 200f)
            fragment.binding.recordList.layoutParams = layoutParams
        } else {
            val layoutParams = fragment.binding.recordList.layoutParams
            // Reassigning layoutParams requests a new layout.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            fragment.binding.recordList.layoutParams = layoutParams
        }
    }
}
