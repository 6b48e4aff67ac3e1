package com.dalsavex.ydjkyzs.ui

import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.databinding.ActivityMainBinding
import com.dalsavex.ydjkyzs.databinding.ItemTabViewBinding
import com.dalsavex.ydjkyzs.ui.calculator.CalculatorFragment
import com.dalsavex.ydjkyzs.ui.cookbook.CookbookFragment
import com.dalsavex.ydjkyzs.ui.gym.GymFragment
import com.dalsavex.ydjkyzs.ui.home.HomeFragment
import com.dalsavex.ydjkyzs.ui.mine.MineFragment
import com.dalsavex.ydjkyzs.ui.purine.PurineFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/** The tabbed main screen: a tab for each fragment, and a click on a tab shows its fragment. */
class MainActivity : MvvmActivity() {
    private val titles = arrayOf("首页", "嘌呤", "食谱", "健身", "计算器", "我的")
    val fragments = listOf(HomeFragment(), PurineFragment(), CookbookFragment(), GymFragment(), CalculatorFragment(), MineFragment())
    private val tabs = ArrayList<ItemTabViewBinding>()

    override fun getLayoutId() = R.layout.activity_main

    override fun getBindingVariable() = 8

    override fun initViewModel(): BaseViewModel? = null

    override fun initView() {
        val binding = mBinding as ActivityMainBinding
        titles.forEachIndexed { index, title ->
            val tab = ItemTabViewBinding.inflate(layoutInflater, binding.tabBar, true)
            tab.tvTab.text = title
            tab.tvTab.setOnClickListener { selectTab(index) }
            tabs.add(tab)
        }
        selectTab(0)
    }

    override fun initListener() {}

    override fun initData() {}

    fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.tvTab.setTextColor(getColor(if (i == index) R.color.tab_selected else R.color.tab_normal))
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragments[index]).commitNow()
    }

    /** The gym tab asks the activity for storage (request code 301); the answer goes back to it. */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        fragments[3].onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
