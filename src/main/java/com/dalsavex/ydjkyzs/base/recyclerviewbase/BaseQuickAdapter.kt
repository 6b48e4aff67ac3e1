package com.dalsavex.ydjkyzs.base.recyclerviewbase

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list adapter base: each item is shown in [layoutResId] and filled by convert; the
 * empty view, when set, stands in for an empty list; item clicks and child long clicks reach the
 * listeners set here.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseQuickAdapter(private val layoutResId: Int, data: List<Any?>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /** The items. */
    var data: List<Any?> = data
        private set
    lateinit var context: Context
    var onItemClickListener: OnItemClickListener? = null
    var onItemChildLongClickListener: OnItemChildLongClickListener? = null
    private var emptyLayoutResId = 0

    interface OnItemChildLongClickListener {
        fun onItemChildLongClick(adapter: BaseQuickAdapter, view: View, position: Int): Boolean
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter, view: View?, position: Int)
    }

    abstract fun convert(baseViewHolder: BaseViewHolder, item: Any?)

    fun bindToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
    }

    fun setEmptyView(layoutResId: Int) {
        emptyLayoutResId = layoutResId
        notifyDataSetChanged()
    }

    /** Shows [list] in place of the items. */
    fun setNewData(list: List<Any?>) {
        data = list
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = data.isEmpty() && emptyLayoutResId != 0

    override fun getItemCount() = if (showsEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmptyView()) emptyLayoutResId else layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false), this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (!showsEmptyView()) convert(holder, data[position])
    }
}
