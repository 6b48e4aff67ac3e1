package app.cookbook

import com.dalsavex.ydjkyzs.ui.cookbook.CookbookViewModel
import m.a0.a.c.b.a_2

class SelectWeek5Command(val viewModel: CookbookViewModel) : a_2 {

    override fun call() {
        // Sets day, not week, to 5; week is left unchanged.
        viewModel.day.value = 5
    }
}
