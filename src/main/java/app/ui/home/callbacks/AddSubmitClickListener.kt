/*
 * Handles the add screen's submit tap. It reads both weight fields and shows a prompt toast for
 * whichever is blank, checking the current weight first. Otherwise it builds a record stamped with
 * the current time, starts insertWeightCoroutine on the IO dispatcher in the view model's scope,
 * and closes the activity.
 */
package app.ui.home.callbacks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.data.RecordEntity
import com.dalsavex.ydjkyzs.ui.home.AddActivity
import common.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Submit saves new record via coroutine and finishes [AddActivity].
 */
internal class AddSubmitClickListener(
    private val activity: AddActivity
) : View.OnClickListener {
    /**
     * Validates inputs, stores [RecordEntity] and closes activity.
     */
    override fun onClick(view: View) {
        try {
            val currentInput = activity.binding.currentWeightInput.text.toString()
            val targetInput = activity.binding.targetWeightInput.text.toString()
            if (currentInput.isBlank()) {
                ToastUtils.showToast(activity, "请输入今日体重")
            } else if (targetInput.isBlank()) {
                ToastUtils.showToast(activity, "请输入目标体重")
            } else {
                val entity = RecordEntity(
                    System.currentTimeMillis(),
                    currentInput.toDouble(),
                    targetInput.toDouble()
                )
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    insertWeightCoroutine(viewModel, entity)
                }
                ToastUtils.showToast(activity, "添加成功")
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(activity, "数据异常")
        }
    }
}
