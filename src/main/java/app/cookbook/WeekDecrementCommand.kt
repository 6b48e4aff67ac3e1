/*
 * Moves week back by one and resets day to 1, but only while week is above 1; a null week throws.
 */
package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import com.svkj.basemvvm.binding.command.BindingAction

class WeekDecrementCommand(val viewModel: CookbookViewModel) : BindingAction {

    override fun call() {
        if (viewModel.week.value!!>1){
            viewModel.week.value = viewModel.week.value!!-1
            viewModel.day.value = 1
        }
    }
}
