package com.dalsavex.ydjkyzs.ui.cookbook

import android.view.View
import app.cookbook.CookbookRefreshObserver
import app.cookbook.CookbookWeekLabelObserver
import app.cookbook.SelectWeek1Command
import app.cookbook.SelectWeek2Command
import app.cookbook.SelectWeek3Command
import app.cookbook.SelectWeek4Command
import app.cookbook.SelectWeek5Command
import app.cookbook.SelectWeek6Command
import app.cookbook.SelectWeek7Command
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
            binding.tvDay1 to SelectWeek1Command(viewModel), binding.tvDay2 to SelectWeek2Command(viewModel),
            binding.tvDay3 to SelectWeek3Command(viewModel), binding.tvDay4 to SelectWeek4Command(viewModel),
            binding.tvDay5 to SelectWeek5Command(viewModel), binding.tvDay6 to SelectWeek6Command(viewModel),
            binding.tvDay7 to SelectWeek7Command(viewModel)
        ).forEach { (view, command) -> view.setOnClickListener { command.call() } }
    }

    override fun initData() {}

    /** Shows the menu of the current week and day. */
    fun refresh() {
        val viewModel = mViewModel as CookbookViewModel
        binding.tvMenu.text = viewModel.menus[viewModel.week.value!! - 1][viewModel.day.value!! - 1]
    }
}
