package app.shared.common.model.listener

import android.view.View
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseViewHolder

/** A click on an item's watch area: reaches the adapter's item-click listener with the item's position. */
class GymClickListener(val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.onItemClickListener?.onItemClick(holder.adapter, view, holder.adapterPosition)
    }
}
