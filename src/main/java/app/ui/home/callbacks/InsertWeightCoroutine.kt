package app.ui.home.callbacks

import app.data.RecordEntity
import com.dalsavex.ydjkyzs.ui.home.AddViewModel

/**
 * Coroutine body of `AddViewModel.insertWeight`: persists a new [RecordEntity].
 */
internal fun insertWeightCoroutine(viewModel: AddViewModel, weightEntity: RecordEntity) {
    // Nothing is posted afterwards; no LiveData here reflects the new row.
    viewModel.dao.insert(weightEntity)
}
