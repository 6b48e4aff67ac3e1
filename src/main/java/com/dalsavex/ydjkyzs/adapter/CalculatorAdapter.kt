/*
 * Shows calculator entries as image tiles, picking each tile's icon by a theme index stored in
 * shared preferences. A tap on a tile passes that entry to onItemClick, if one is set. Callers
 * fill items and set onItemClick; the adapter only reads them.
 */
package com.dalsavex.ydjkyzs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsavex.ydjkyzs.databinding.ItemCalculatorBinding
import app.shared.common.model.CalculatorItem

class CalculatorAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = mutableListOf<CalculatorItem>()
    var onItemClick: ((CalculatorItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCalculatorBinding.inflate(LayoutInflater.from(context),parent,false)
        return CalculatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CalculatorViewHolder
        // The theme is read again on every bind, so a changed themeType appears once rows are
        // rebound. When nothing is stored it falls back to 4, so each icons list needs at least
        // five entries.
        val sp = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        val themeType = sp.getInt("themeType", 4)
        vh.image.setImageResource(items[position].icons[themeType])
        vh.image.setOnClickListener {
            onItemClick?.let { it(items[position]) }
        }
    }

    class CalculatorViewHolder(val binding: ItemCalculatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val image = binding.imgRes
    }
}
