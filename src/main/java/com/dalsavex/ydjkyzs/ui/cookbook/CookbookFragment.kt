package com.dalsavex.ydjkyzs.ui.cookbook

import android.view.View
import app.cookbook.CookbookRefreshObserver
import app.cookbook.CookbookWeekLabelObserver
import app.cookbook.SelectDay1Command
import app.cookbook.SelectDay2Command
import app.cookbook.SelectDay3Command
import app.cookbook.SelectDay4Command
import app.cookbook.SelectDay5Command
import app.cookbook.SelectDay6Command
import app.cookbook.SelectDay7Command
import app.cookbook.WeekDecrementCommand
import app.cookbook.WeekIncrementCommand
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.FragmentCookbookBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * 食谱：四周，每周七天
 */
class CookbookFragment : MvvmFragment() {
    val binding get() = mBinding as FragmentCookbookBinding

    override fun getLayoutId() = R.layout.fragment_cookbook

    override fun getBindingVariable() = 3

    override fun initViewModel(): BaseViewModel? = provideViewModel(CookbookViewModel::class.java)

    override fun initView(view: View) {
        val viewModel = mViewModel as CookbookViewModel
        viewModel.week.observe(viewLifecycleOwner, CookbookWeekLabelObserver(this))
        viewModel.day.observe(viewLifecycleOwner, CookbookRefreshObserver(this))
    }

    override fun initListener() {
        val viewModel = mViewModel as CookbookViewModel
        mapOf(
            binding.ivPrev to WeekDecrementCommand(viewModel), binding.ivNext to WeekIncrementCommand(viewModel),
            binding.tvDay1 to SelectDay1Command(viewModel), binding.tvDay2 to SelectDay2Command(viewModel),
            binding.tvDay3 to SelectDay3Command(viewModel), binding.tvDay4 to SelectDay4Command(viewModel),
            binding.tvDay5 to SelectDay5Command(viewModel), binding.tvDay6 to SelectDay6Command(viewModel),
            binding.tvDay7 to SelectDay7Command(viewModel)
        ).forEach { (view, command) -> view.setOnClickListener { command.call() } }
    }

    override fun initData() {}

    /** Shows the menu of the current week and day. */
    fun refresh() {
        val viewModel = mViewModel as CookbookViewModel
        binding.tvMenu.text = viewModel.menus[viewModel.week.value!! - 1][viewModel.day.value!! - 1]
    }
}
