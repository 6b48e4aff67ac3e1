/*
 * Refreshes the fragment on every change of the observed Int, whatever the value, null included.
 */
package app.cookbook

import androidx.lifecycle.Observer
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookFragment

class CookbookRefreshObserver(val fragment: CookbookFragment) : Observer<Int?> {
    override fun onChanged(integer: Int?) {
        if (integer == 2 || integer == 3 || integer == 4) {
            // 第二至第四周无额外处理
        }
        fragment.refresh()
    }
}
