/*
 * Binds GymBean rows into layout_gym and shows each bean's image. Clicks on the watch-video area
 * go to a GymClickListener built around the row's holder, and a long click is registered on the
 * download icon.
 */
package com.dalsavex.ydjkyzs.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseQuickAdapter
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseViewHolder
import com.dalsavex.ydjkyzs.bean.GymBean
import com.dalsavex.ydjkyzs.databinding.LayoutGymBinding
import app.shared.common.model.listener.GymClickListener

class GymAdapter(datas: MutableList<GymBean>) :
    BaseQuickAdapter(R.layout.layout_gym, datas) {
    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {
        val gymBean = item as GymBean
        baseViewHolder.childClickViewIds.add(R.id.rlWatchVideo)
        val rlWatchVideo: View = baseViewHolder.getView(R.id.rlWatchVideo)
        if (!rlWatchVideo.isClickable()) rlWatchVideo.setClickable(true)
        rlWatchVideo.setOnClickListener(GymClickListener(baseViewHolder))
        baseViewHolder.addOnLongClickListener(R.id.iv_download)
        // Binds the data-binding class to the row's root view; the !! throws if that view has no
        // LayoutGymBinding.
        val binding = DataBindingUtil.bind<LayoutGymBinding>(baseViewHolder.itemView.rootView)!!
        binding.gymImage.setImageResource(gymBean.resId)
    }
}
