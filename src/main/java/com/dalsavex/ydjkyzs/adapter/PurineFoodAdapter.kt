/*
 * Binds FoodData rows into layout_purine_item, showing type, name and purine per 100 g, and tags
 * each food with a level label and badge chosen from its purine value.
 */
package com.dalsavex.ydjkyzs.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseQuickAdapter
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseViewHolder
import com.dalsavex.ydjkyzs.bean.FoodData
import com.dalsavex.ydjkyzs.databinding.LayoutPurineItemBinding

@SuppressLint("SetTextI18n")
class PurineFoodAdapter(datas: MutableList<FoodData>) :
    BaseQuickAdapter(R.layout.layout_purine_item, datas) {
    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {
        val foodData = item as FoodData
        val binding =
            DataBindingUtil.bind<LayoutPurineItemBinding>(baseViewHolder.itemView.rootView)!!
        binding.tvType.text = foodData.type
        binding.tvName.text = foodData.name
        // toInt truncates, so 49.8 shows as 49mg/100g while the level check below still uses 49.8.
        binding.tvPurine.text = foodData.purine.toInt().toString() + "mg/100g"
        // Upper bounds are inclusive: 50 is low, 50.1 up to 150.0 is medium, and anything above
        // 150 is high, so 150.0 is medium and 151 is high.
        if (foodData.purine <= 50) {
            binding.tvLevel.setText("低嘌呤")
            binding.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.purine_type_low))
        } else if (foodData.purine <= 150) {
            binding.tvLevel.setText("中嘌呤")
            binding.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.purine_type_medium))
        } else {
            binding.tvLevel.setText("高嘌呤")
            binding.tvLevel.setBackground(ContextCompat.getDrawable(context, R.drawable.purine_type_high))
        }

    }
}
