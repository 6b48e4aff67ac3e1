/*
 * Binds weight records into layout_weight_item, showing each record's time and weight and the
 * change from the record at the next list position. Gains use the add style; losses and zero use
 * the reduce style. The last row has nothing to compare with and shows a dash. The neighbour is
 * looked up by the holder's adapter position in data, so the list order decides which record each
 * weight is measured against.
 */
package com.dalsavex.ydjkyzs.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseQuickAdapter
import com.dalsavex.ydjkyzs.base.recyclerviewbase.BaseViewHolder
import com.dalsavex.ydjkyzs.databinding.LayoutWeightItemBinding
import app.data.RecordEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@SuppressLint("SetTextI18n")
class WeightAdapter(datas: MutableList<RecordEntity>) :
    BaseQuickAdapter(R.layout.layout_weight_item, datas) {
    override fun convert(baseViewHolder: BaseViewHolder, item: Any?) {
        val record = item as RecordEntity
        val binding =
            DataBindingUtil.bind<LayoutWeightItemBinding>(baseViewHolder.itemView.rootView)!!
        // The timestamp is read as epoch milliseconds and formatted in the device's default zone,
        // with unpadded month and day but zero-padded 24-hour time.
        binding.tvTime.text =
            SimpleDateFormat("yyyy年M月d日 HH:mm:ss", Locale.getDefault()).format(
                Date(record.timestamp)
            )
        binding.tvWeight.text = record.currentWeight.toString() + "Kg"

        // Position, not the bound item, finds the neighbour; only the final position skips the
        // comparison and falls to the dash branch.
        if (baseViewHolder.getAdapterPosition() != data.size - 1) {
            val valueNow = record.currentWeight
            val recordBefore = data[baseViewHolder.getAdapterPosition() + 1] as RecordEntity
            // Example: 70.5 here and 71.0 in the next entry gives -0.5, shown as 0.5Kg in the
            // reduce style. Rounded to one decimal, so 70.3 after 65.1 shows 5.2Kg.
            val value: Double = Math.round((valueNow - recordBefore.currentWeight) * 10) / 10.0
            // Zero counts as a decrease here, so an unchanged weight shows 0.0Kg in the reduce
            // style.
            if (value > 0) {
                binding.layoutChange.setBackground(ContextCompat.getDrawable(context, R.drawable.weight_add))
                binding.imgChange.setImageResource(R.mipmap.weight_add_img)
                binding.tvChange.text = "$value" + "Kg"
                binding.tvChange.setTextColor(ContextCompat.getColor(context, R.color.weight_add))
            } else {
                binding.layoutChange.setBackground(ContextCompat.getDrawable(context, R.drawable.weight_reduce))
                binding.imgChange.setImageResource(R.mipmap.weight_reduce_img)
                binding.tvChange.text = "${abs(value)}" + "Kg"
                binding.tvChange.setTextColor(ContextCompat.getColor(context, R.color.weight_reduce))
            }
        } else {
            binding.layoutChange.setBackground(ContextCompat.getDrawable(context, R.drawable.weight_reduce))
            binding.imgChange.setImageResource(R.mipmap.weight_reduce_img)
            binding.tvChange.text = "-"
            binding.tvChange.setTextColor(ContextCompat.getColor(context, R.color.weight_reduce))
        }
    }
}
