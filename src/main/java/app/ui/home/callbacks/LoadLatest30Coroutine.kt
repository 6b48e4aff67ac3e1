package app.ui.home.callbacks

import com.dalsavex.ydjkyzs.ui.home.HomeViewModel

/**
 * Coroutine body of `HomeViewModel.getLatest30`: loads the latest 30 records.
 */
internal fun loadLatest30Coroutine(viewModel: HomeViewModel) {
    val records = viewModel.dao.getLatest30()
    // Posted, not set, because this may run off the main thread.
    viewModel.historyRecords.postValue(records)
}
