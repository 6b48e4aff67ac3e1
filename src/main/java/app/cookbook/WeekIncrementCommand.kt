package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import m.a0.a.c.b.a_2

class WeekIncrementCommand(val viewModel: CookbookViewModel) : a_2 {

    override fun call() {
        // Caps week at 4; each move resets day to 1. week must be non-null.
        if (viewModel.week.value!!<4){
            viewModel.week.value = viewModel.week.value!!+1
            viewModel.day.value = 1
        }
    }
}
