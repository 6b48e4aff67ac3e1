package app.ui.home.callbacks

import androidx.lifecycle.Observer
import app.data.RecordEntity
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import kotlin.math.abs

/**
 * Observer for latest [RecordEntity] updates to sync weight TextViews.
 */
internal class HomeWeightObserver(
    private val fragment: HomeFragment
) : Observer<RecordEntity?> {
    /**
     * Updates binding text fields and difference banner.
     */
    override fun onChanged(record: RecordEntity?) {
        if (record != null) {
            fragment.binding.currentWeightText.text = record.currentWeight.toString() + "Kg"
            fragment.binding.targetWeightText.text = record.targetWeight.toString() + "Kg"
            fragment.binding.targetLabelText.text = "目标：${record.targetWeight}Kg"
            // Absolute difference rounded to one decimal, so it reads the same above or below
            // target: 70.5 and 65.0 give 还差5.5kg, 70.3 and 65.1 give 还差5.2kg.
            val diff = Math.round(abs(record.currentWeight - record.targetWeight) * 10) / 10.0
            fragment.binding.diffText.text = "还差${diff}kg"
        } else {
            // With no record every field is reset to zero, so values from an earlier record do not
            // linger.
            fragment.binding.currentWeightText.text = "0Kg"
            fragment.binding.targetWeightText.text = "0Kg"
            fragment.binding.targetLabelText.text = "目标：0Kg"
            fragment.binding.diffText.text = "还差0kg"
        }
    }
}
