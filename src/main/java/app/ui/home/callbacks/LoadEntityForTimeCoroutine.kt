package app.ui.home.callbacks

import com.dalsavex.ydjkyzs.ui.home.HomeViewModel

/**
 * Coroutine body of `HomeViewModel.getLatestEntityForTime`: loads the latest record within the given time range.
 */
internal fun loadEntityForTimeCoroutine(viewModel: HomeViewModel, todayStart: Long, tomorrowStart: Long) {
    // Bounds are passed in order, todayStart first; a null result is posted unchanged.
    val entity = viewModel.dao.getLatestForTime(todayStart, tomorrowStart)
    viewModel.latestRecord.postValue(entity)
}
