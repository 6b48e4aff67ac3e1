/*
 * Loads the address passed in the "url" extra into a WebView, with a back button that closes the
 * screen.
 */
package com.dalsavex.ydjkyzs.ui.mine

import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * 网页：打开 "url"
 */
class WebViewActivity : MvvmActivity() {
    override fun getLayoutId() = R.layout.activity_webview

    override fun getBindingVariable() = 0

    override fun initViewModel(): BaseViewModel? = null

    /**
     * The "url" extra is required: without it the !! throws while the screen is being set up.
     */
    override fun initView() {
        (mBinding as ActivityWebviewBinding).webView.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun initListener() {
        (mBinding as ActivityWebviewBinding).ivBack.setOnClickListener { finish() }
    }

    override fun initData() {}
}
