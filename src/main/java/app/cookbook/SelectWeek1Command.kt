package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import m.a0.a.c.b.a_2

class SelectWeek1Command(val viewModel: CookbookViewModel) : a_2 {

    override fun call() {
        // Sets day, not week, to 1; week is left unchanged.
        viewModel.day.value = 1
    }
}
