package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dalsavex.ydjkyzs.databinding.DialogPermissionBinding

/** Tells why a permission is asked for, beside the system's prompt. */
class PermissionTipDialog(context: Context) : Dialog(context) {
    fun show(icon: Int, title: String, content: String) {
        val binding = DialogPermissionBinding.inflate(LayoutInflater.from(context), null, false)
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        setContentView(binding.root)
        show()
    }
}
