/*
 * Moves week forward by one and resets day to 1, but only while week is below 4; a null week
 * throws.
 */
package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import com.svkj.basemvvm.binding.command.BindingAction

class WeekIncrementCommand(val viewModel: CookbookViewModel) : BindingAction {

    override fun call() {
        if (viewModel.week.value!!<4){
            viewModel.week.value = viewModel.week.value!!+1
            viewModel.day.value = 1
        }
    }
}
