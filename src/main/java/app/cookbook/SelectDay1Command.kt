/*
 * Binding command that sets the view model's day value to 1 on each call.
 */
package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import com.svkj.basemvvm.binding.command.BindingAction

class SelectDay1Command(val viewModel: CookbookViewModel) : BindingAction {

    override fun call() {
        viewModel.day.value = 1
    }
}
