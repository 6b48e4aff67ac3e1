package com.svkj.basemvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stand-in for the MVVM library's fragment base (not served): inflates getLayoutId through data
 * binding, provides the view model, sets it as the binding variable, then calls initView,
 * initListener and initData.
 */
abstract class MvvmFragment : Fragment() {
    lateinit var mBinding: ViewDataBinding
    var mViewModel: BaseViewModel? = null

    abstract fun getLayoutId(): Int
    abstract fun getBindingVariable(): Int
    abstract fun initViewModel(): BaseViewModel?
    abstract fun initView(view: View)
    abstract fun initListener()
    abstract fun initData()

    fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[modelClass]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mViewModel = initViewModel()
        mBinding.setVariable(getBindingVariable(), mViewModel)
        initView(view)
        initListener()
        initData()
    }
}
