/*
 * Opens PlayActivity for a tapped item, passing its name and url as the "name" and "url" extras.
 * The item at the given position is cast to GymBean without a check.
 */
package app.gym

import android.content.Intent
import android.view.View
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseQuickAdapter
import com.dalsavex.ydjkyzs.bean.GymBean
import com.dalsavex.ydjkyzs.ui.gym.GymFragment
import com.dalsavex.ydjkyzs.ui.gym.PlayActivity

/**
 * description 健身课item点击
 *
 */
class GymItemClickListener(val fragment: GymFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter,
        view: View?,
        position: Int
    ) {
        val bean = (if (position != -1) adapter.data[position] else null) as GymBean
        val intent = Intent(fragment.requireContext(), PlayActivity::class.java)
        intent.putExtra("name", bean.name)
        intent.putExtra("url", bean.url)
        fragment.startActivity(intent)
    }
}
