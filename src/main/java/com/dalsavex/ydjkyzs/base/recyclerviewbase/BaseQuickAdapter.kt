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
    var n: List<Any?> = data
    val data: List<Any?> get() = n
    lateinit var context: Context
    var onItemClickListener: c_2? = null
    var onItemChildLongClickListener: b? = null
    private var emptyLayoutResId = 0

    /** Child long-click listener. */
    interface b {
        fun a(adapter: BaseQuickAdapter, view: View, i: Int): Boolean
    }

    /** Item click listener. */
    interface c_2 {
        fun a(adapter: BaseQuickAdapter, view: View?, i: Int)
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
    fun l(list: List<Any?>) {
        n = list
        notifyDataSetChanged()
    }

    private fun showsEmptyView() = n.isEmpty() && emptyLayoutResId != 0

    override fun getItemCount() = if (showsEmptyView()) 1 else n.size

    override fun getItemViewType(position: Int) = if (showsEmptyView()) emptyLayoutResId else layoutResId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false), this)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (!showsEmptyView()) convert(holder, n[position])
    }
}
