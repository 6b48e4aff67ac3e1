/*
 * On each week change, asks TipManager to show an ad (passing 11), sets tvWeek to that week's
 * label, then refreshes the fragment; any value other than 2, 3 or 4, null included, shows the
 * first-week label.
 */
package app.cookbook

import androidx.lifecycle.Observer
import app.util.TipManager
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookFragment

class CookbookWeekLabelObserver(val fragment: CookbookFragment) : Observer<Int?> {
    override fun onChanged(week: Int?) {
        TipManager.getInstance()
            .showAd(fragment.requireContext(),11,"食谱周切换展示插屏",null)
        when (week) {
            2 -> fragment.binding.tvWeek.text = "第二周"
            3 -> fragment.binding.tvWeek.text = "第三周"
            4 -> fragment.binding.tvWeek.text = "第四周"
            else -> fragment.binding.tvWeek.text = "第一周"
        }
        fragment.refresh()
    }
}
