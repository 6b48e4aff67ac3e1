package app.ui.home.callbacks

import com.dalsavex.ydjkyzs.ui.home.HomeViewModel

/**
 * Coroutine body for Android before 8.0, which lacks java.time for the day range: the newest
 * record of all stands for today's.
 */
internal fun homeAllRecordsTask(viewModel: HomeViewModel) {
    viewModel.latestRecord.postValue(viewModel.dao.getNewest())
}
