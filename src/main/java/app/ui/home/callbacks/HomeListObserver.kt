/*
 * Feeds the history list adapter and the initial-weight line from a record list, then posts
 * RecordListHeightRunnable to recheck the list height.
 */
package app.ui.home.callbacks

import androidx.lifecycle.Observer
import app.data.RecordEntity
import com.dalsavex.ydjkyzs.ui.home.HomeFragment

/**
 * Observer for history list updates with list height adjustments.
 */
internal class HomeListObserver(
    private val fragment: HomeFragment
) : Observer<List<RecordEntity>?> {
    /**
     * Submits list to adapter and updates initial weight summary.
     */
    override fun onChanged(list: List<RecordEntity>?) {
        if (!list.isNullOrEmpty()) {
            fragment.adapter?.setNewData(list)
            // The last element is taken as the initial weight, so for records [72.0, 75.5] the
            // text shows 75.5Kg.
            val firstRecord = list.lastOrNull()
            if (firstRecord != null) {
                fragment.binding.initialWeightText.text = "初始：${firstRecord.currentWeight}Kg"
            } else {
                fragment.binding.initialWeightText.text = "初始：0Kg"
            }
        } else {
            fragment.adapter?.setNewData(ArrayList<RecordEntity>())
            fragment.binding.initialWeightText.text = "初始：0Kg"
        }
        fragment.binding.recordList.post(RecordListHeightRunnable(fragment))
    }
}
