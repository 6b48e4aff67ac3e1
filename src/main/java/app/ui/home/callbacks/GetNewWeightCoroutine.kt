package app.ui.home.callbacks

import com.dalsavex.ydjkyzs.ui.home.AddViewModel

/**
 * Coroutine body of `AddViewModel.getNewWeight`: posts the newest weight record to the add screen state.
 */
internal fun getNewWeightCoroutine(viewModel: AddViewModel) {
    val entity = viewModel.dao.getNewest()
    // postValue works off the main thread; only the latest pending value is delivered.
    viewModel.addState.postValue(entity)
}
