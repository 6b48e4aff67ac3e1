package app.ui.mine

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.ui.mine.MineFragment

/** Opens the system share sheet with the app's name and a line about it. */
class MineShareClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val appName = fragment.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$appName：记录体重、查嘌呤、看食谱和健身课")
        fragment.startActivity(Intent.createChooser(intent, appName))
    }
}
