/*
 * Shows two rows that open the user agreement and the privacy policy in WebViewActivity, plus a
 * back button. Both addresses are read from the application object at click time, not when the
 * screen opens, so a value set later is still picked up.
 */
package com.dalsavex.ydjkyzs.ui.mine

import android.content.Intent
import com.dalsavex.ydjkyzs.MyApplication
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivitySecretSettingBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 隐私设置：用户协议和隐私政策
 */
class SecretSettingActivity : MvvmActivity() {
    override fun getLayoutId() = R.layout.activity_secret_setting

    override fun getBindingVariable() = 0

    override fun initViewModel(): BaseViewModel? = null

    override fun initView() {}

    override fun initListener() {
        val binding = mBinding as ActivitySecretSettingBinding
        binding.ivBack.setOnClickListener { finish() }
        binding.llUserAgreement.setOnClickListener { open(MyApplication.getContext().userServiceUrl) }
        binding.llPrivacyPolicy.setOnClickListener { open(MyApplication.getContext().secretServiceUrl) }
    }

    override fun initData() {}

    /**
     * Passes the address under the "url" key, which is the key WebViewActivity reads to load the
     * page.
     */
    private fun open(url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url))
    }
}
