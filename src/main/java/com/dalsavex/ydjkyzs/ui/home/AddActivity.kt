/*
 * Weight editing screen. On start it shows an interstitial ad and a feed ad, applies the same
 * WeightInputFilter to both weight inputs, and runs getNewWeightCoroutine on the IO dispatcher in
 * the view model's scope. Results come back through AddViewModel.addState, which AddWeightObserver
 * watches for this activity's lifecycle. The back and submit buttons pass control to their own
 * listener classes.
 */
package com.dalsavex.ydjkyzs.ui.home

import androidx.lifecycle.viewModelScope
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivityAddBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.ui.home.callbacks.AddFinishClickListener
import app.ui.home.callbacks.AddSubmitClickListener
import app.ui.home.callbacks.AddWeightObserver
import app.ui.home.callbacks.getNewWeightCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.window.ActivityHelper
import app.util.TipManager
import app.util.WeightInputFilter

/**
 * 编辑体重页面
 */
class AddActivity : MvvmActivity() {
    /**
     * Both getters cast the base class fields on every access, so they work only after the base
     * class has set mBinding and mViewModel.
     */
    val binding get() = mBinding as ActivityAddBinding
    val viewModel get() = mViewModel as AddViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_add
    }

    override fun initData() {
        TipManager.getInstance().showInterstitialAd(this, 14, "编辑体重页面展示插屏", null)
        TipManager.getInstance().showFeedAd(context, binding.flAd, 2, "编辑体重页面信息流", null)
    }

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(AddFinishClickListener(this))
        binding.tvSubmit.setOnClickListener(AddSubmitClickListener(this))
    }

    override fun initView() {
        ActivityHelper.setup(this)
        viewModel.addState.observe(this, AddWeightObserver(this))
        binding.targetWeightInput.filters = arrayOf(WeightInputFilter(1000.0, 1))
        binding.currentWeightInput.filters = arrayOf(WeightInputFilter(1000.0, 1))
        viewModel.viewModelScope.launch(Dispatchers.IO) { getNewWeightCoroutine(viewModel) }
    }

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(AddViewModel::class.java)
    }

    companion object {
        const val defaultCode: Int = 0
    }
}
