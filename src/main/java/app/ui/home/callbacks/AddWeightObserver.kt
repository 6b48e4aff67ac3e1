package app.ui.home.callbacks

import androidx.lifecycle.Observer
import app.data.RecordEntity
import com.dalsavex.ydjkyzs.ui.home.AddActivity

/**
 * Observer listening to latest [RecordEntity] to prefill the form.
 */
internal class AddWeightObserver(
    private val activity: AddActivity
) : Observer<RecordEntity?> {
    /**
     * Prefills the target weight input when new data arrives.
     */
    override fun onChanged(record: RecordEntity?) {
        // A null record leaves the field untouched; only the target is prefilled, and today's
        // weight is left for the user.
        if (record != null) {
            activity.binding.targetWeightInput.setText(record.targetWeight.toString())
        }
    }
}
