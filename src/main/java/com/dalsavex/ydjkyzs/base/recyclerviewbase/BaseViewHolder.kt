package com.dalsavex.ydjkyzs.base.recyclerviewbase

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(view: View, val adapter: BaseQuickAdapter) : RecyclerView.ViewHolder(view) {
    /** Ids of the child views that report clicks. */
    val childClickViewIds = LinkedHashSet<Int>()

    fun <T : View> getView(id: Int): T = itemView.findViewById<T>(id)!!

    /** Makes the child view [id] report long clicks to the adapter's child long-click listener. */
    fun addOnLongClickListener(id: Int) {
        getView<View>(id).setOnLongClickListener { view ->
            adapter.onItemChildLongClickListener?.onItemChildLongClick(adapter, view, adapterPosition) ?: false
        }
    }
}
