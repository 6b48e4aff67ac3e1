package app.ui.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dalsavex.ydjkyzs.ui.mine.MineFragment

/** Opens the dialler on the service phone of [name]. */
class MineCallClickListener(val fragment: MineFragment, val phone: String, val name: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
