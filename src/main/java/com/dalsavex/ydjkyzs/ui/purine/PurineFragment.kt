/*
 * Shows the purine food table as a vertical list. The rows come from PurineViewModel, which reads
 * them once from the app's assets.
 */
package com.dalsavex.ydjkyzs.ui.purine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.adapter.PurineFoodAdapter
import com.dalsavex.ydjkyzs.databinding.FragmentPurineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * 嘌呤表
 */
class PurineFragment : MvvmFragment() {
    override fun getLayoutId() = R.layout.fragment_purine

    override fun getBindingVariable() = 10

    override fun initViewModel(): BaseViewModel? = provideViewModel(PurineViewModel::class.java)

    override fun initView(view: View) {
        val binding = mBinding as FragmentPurineBinding
        binding.rvPurine.layoutManager = LinearLayoutManager(requireContext())
        // Casts mViewModel, so the base class must have built the view model before it calls
        // initView. The adapter is given the view model's list as it is.
        binding.rvPurine.adapter = PurineFoodAdapter((mViewModel as PurineViewModel).foods)
    }

    override fun initListener() {}

    override fun initData() {}
}
