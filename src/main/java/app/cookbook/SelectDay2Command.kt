/*
 * Binding command that sets the view model's day value to 2 on each call.
 */
package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import com.svkj.basemvvm.binding.command.BindingAction

class SelectDay2Command(val viewModel: CookbookViewModel) : BindingAction {

    override fun call() {
        viewModel.day.value = 2
    }
}
