/*
 * Shows the about screen: the installed version name prefixed with "V" (version name 1.0.3 shows
 * as "V1.0.3") and a back button that closes the screen. It has no view model, so the base class
 * gets null and binding variable 0.
 */
package com.dalsavex.ydjkyzs.ui.mine

import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivityAboutUsBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 关于我们：应用名称和版本
 */
class AboutUsActivity : MvvmActivity() {
    override fun getLayoutId() = R.layout.activity_about_us

    override fun getBindingVariable() = 0

    override fun initViewModel(): BaseViewModel? = null

    override fun initView() {
        (mBinding as ActivityAboutUsBinding).tvVersion.text = "V" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initListener() {
        (mBinding as ActivityAboutUsBinding).ivBack.setOnClickListener { finish() }
    }

    override fun initData() {}
}
