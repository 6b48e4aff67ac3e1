package com.svkj.basemvvm.base

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the MVVM library's activity base (not served): inflates getLayoutId through data
 * binding, provides the view model, sets it as the binding variable, then calls initView,
 * initListener and initData.
 */
abstract class MvvmActivity : FragmentActivity() {
    lateinit var mBinding: ViewDataBinding
    var mViewModel: BaseViewModel? = null
    val context: Context get() = this

    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int
    abstract fun initViewModel(): BaseViewModel?
    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()

    fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[modelClass]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        mViewModel = initViewModel()
        mBinding.setVariable(getBindingVariable(), mViewModel)
        initView()
        initListener()
        initData()
    }
}
