/*
 * Collects free-text feedback and hands it to the ad SDK's feedback call. Empty input only shows a
 * prompt; accepted input shows thanks and closes the screen.
 */
package com.dalsavex.ydjkyzs.ui.mine

import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivitySuggestionBinding
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import common.ToastUtils

/**
 * 意见反馈：交给广告 SDK 的反馈服务
 */
class SuggestionActivity : MvvmActivity() {
    override fun getLayoutId() = R.layout.activity_suggestion

    override fun getBindingVariable() = 0

    override fun initViewModel(): BaseViewModel? = null

    override fun initView() {}

    override fun initListener() {
        val binding = mBinding as ActivitySuggestionBinding
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSubmit.setOnClickListener {
            // Trimmed first, so text made only of spaces counts as empty and gets the prompt, and
            // the screen stays open for another try.
            val text = binding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showToast(this, "请输入反馈内容")
            } else {
                // Only non-empty text reaches the SDK; the toast and finish come after the
                // hand-over.
                HHADSDK.feedback(this, text)
                ToastUtils.showToast(this, "感谢您的反馈")
                finish()
            }
        }
    }

    override fun initData() {}
}
