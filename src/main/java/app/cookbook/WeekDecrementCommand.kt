package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import m.a0.a.c.b.a_2

class WeekDecrementCommand(val viewModel: CookbookViewModel) : a_2 {

    override fun call() {
        // Keeps week at 1 or above; each move resets day to 1.
        if (viewModel.week.value!!>1){
            viewModel.week.value = viewModel.week.value!!-1
            viewModel.day.value = 1
        }
    }
}
