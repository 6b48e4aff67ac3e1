/*
 * Builds the "mine" screen. initData places a feed ad, and initListener routes five rows to their
 * own listener classes. initView fills an optional phone row from a server value read through
 * HHADSDK, then shows the app version label.
 */
package com.dalsavex.ydjkyzs.ui.mine

import android.text.TextUtils
import android.view.View
import com.hhjz.adlib.HHADSDK
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.ui.mine.MineAboutClickListener
import app.ui.mine.MineCallClickListener
import app.ui.mine.MineClickListener
import app.ui.mine.MineFeedbackClickListener
import app.ui.mine.MineSettingsClickListener
import app.ui.mine.MineShareClickListener
import app.util.TipManager

class MineFragment : MvvmFragment() {
    override fun initData() {
        TipManager.getInstance().showFeedAd(context, (mBinding as FragmentMineBinding).flAd, 1, "我的页面信息流", null)
    }

    /**
     * Each row gets a separate listener object, and each listener is constructed with this
     * fragment.
     */
    override fun initListener() {
        (mBinding as FragmentMineBinding).llFeedback.setOnClickListener(MineFeedbackClickListener(this))
        (mBinding as FragmentMineBinding).llSettings.setOnClickListener(MineSettingsClickListener(this))
        (mBinding as FragmentMineBinding).llShare.setOnClickListener(MineShareClickListener(this))
        (mBinding as FragmentMineBinding).llMine.setOnClickListener(MineClickListener(this))
        (mBinding as FragmentMineBinding).llAbout.setOnClickListener(MineAboutClickListener(this))
    }

    override fun initView(view: View) {
        // Server-supplied string under the key telNumber. The checks below decide whether the
        // phone row appears.
        val callStr = HHADSDK.getServerValueByKey(context, "telNumber")
        // TextUtils.isEmpty treats null as empty, so a missing server value hides the phone row, as
        // does a value with no '_'.
        if (!TextUtils.isEmpty(callStr) && callStr.contains('_')) {
            // Expected form is name_phone, for example "Help_12345" shows as "Help：12345". Parts
            // after the second are ignored.
            val split = callStr.split('_')
            val name = split[0]
            // split[1] always exists here, because a string containing '_' splits into at least
            // two parts. The phone and name parts are both passed to MineCallClickListener.
            val phone = split[1]
            (mBinding as FragmentMineBinding).tvPhone.text = "$name：$phone"
            (mBinding as FragmentMineBinding).llPhone.setOnClickListener(
                MineCallClickListener(this, phone, name))
            (mBinding as FragmentMineBinding).llPhone.visibility = View.VISIBLE
        } else {
            (mBinding as FragmentMineBinding).llPhone.visibility = View.GONE
        }
        // If the package lookup throws or versionName is null, the value falls back to "1.0", so
        // the label reads "V1.0" in those cases.
        val version =
            try {
                val packageInfo = requireContext().packageManager
                    .getPackageInfo(requireContext().packageName, 0)
                packageInfo.versionName ?: "1.0"
            } catch (e: Exception) {
                "1.0"
            }
        (mBinding as FragmentMineBinding).tvVersion.text = "V$version"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getBindingVariable(): Int {
        return 9
    }

    override fun initViewModel(): BaseViewModel? {
        return provideViewModel(MineViewModel::class.java)
    }
    companion object {
        const val defaultCode: Int = 0
    }
}
