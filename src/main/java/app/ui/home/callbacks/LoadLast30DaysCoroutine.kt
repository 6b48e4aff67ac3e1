package app.ui.home.callbacks

import com.dalsavex.ydjkyzs.ui.home.HomeViewModel

/**
 * Coroutine body of `HomeViewModel.getLatestDataForLast30Days`: loads the records of the last 30 days.
 */
internal fun loadLast30DaysCoroutine(viewModel: HomeViewModel) {
    val records = viewModel.dao.getLast30DaysData()
    // Goes to statisticsRecords, separate from the history list that getLatest30 fills.
    viewModel.statisticsRecords.postValue(records)
}
