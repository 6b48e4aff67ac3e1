/*
 * Home screen that lists weight records. initView sets up the list adapter and subscribes three
 * observers to HomeViewModel's LiveData. onResume then launches load coroutines on the IO
 * dispatcher in the view model's scope, and each coroutine is handed that same view model. The
 * loads run again on every resume, so the screen refreshes each time the user returns to it.
 */
package com.dalsavex.ydjkyzs.ui.home

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsavex.ydjkyzs.R
import com.dalsavex.ydjkyzs.adapter.WeightAdapter
import com.dalsavex.ydjkyzs.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import java.time.LocalDate
import java.time.ZoneId
import app.ui.home.callbacks.HomeAddClickListener
import app.ui.home.callbacks.homeAllRecordsTask
import app.ui.home.callbacks.HomeChartObserver
import app.ui.home.callbacks.HomeListObserver
import app.ui.home.callbacks.HomeWeightObserver
import app.ui.home.callbacks.loadEntityForTimeCoroutine
import app.ui.home.callbacks.loadLast30DaysCoroutine
import app.ui.home.callbacks.loadLatest30Coroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 首页
 */
@SuppressLint("SetTextI18n")
class HomeFragment : MvvmFragment() {
    val binding get() = mBinding as FragmentHomeBinding

    override fun getBindingVariable(): Int {
        return 7
    }

    override fun initViewModel(): BaseViewModel? {
        return provideViewModel(HomeViewModel::class.java)
    }

    /**
     * Stays null until initView creates it with an empty list.
     */
    var adapter: WeightAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initListener() {
        binding.btnAdd.setOnClickListener(HomeAddClickListener(this))
    }

    override fun initData() {}

    override fun initView(view: View) {
        binding.recordList.layoutManager = LinearLayoutManager(requireContext())

        // setEmptyView is called after bindToRecyclerView and uses view_empty as the layout for an
        // empty list.
        adapter = WeightAdapter(arrayListOf())
        adapter?.bindToRecyclerView(binding.recordList)
        adapter?.setEmptyView(R.layout.view_empty)
        binding.recordList.adapter = adapter
        (mViewModel as HomeViewModel).latestRecord.observe(this, HomeWeightObserver(this))
        (mViewModel as HomeViewModel).historyRecords.observe(this, HomeListObserver(this))
        (mViewModel as HomeViewModel).statisticsRecords.observe(this, HomeChartObserver(this))
    }
    override fun onResume() {
        super.onResume()
        // LocalDate and ZoneId need API 26. Older devices skip the today-only query and run
        // homeAllRecordsTask instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            val todayStart = today.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // Subtracting 1 ms keeps the range inside today. If today's local midnight is T, a
            // 24-hour day gives the range T to T + 86,399,999 ms, which excludes a record stamped
            // at the next midnight.
            val tomorrowStart = today.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1
            (mViewModel as HomeViewModel).viewModelScope.launch(Dispatchers.IO) {
                loadEntityForTimeCoroutine(mViewModel as HomeViewModel, todayStart, tomorrowStart)
            }
        }else{
            (mViewModel as HomeViewModel).viewModelScope.launch(Dispatchers.IO) { homeAllRecordsTask(mViewModel as HomeViewModel) }
        }
        (mViewModel as HomeViewModel).viewModelScope.launch(Dispatchers.IO) { loadLatest30Coroutine(mViewModel as HomeViewModel) }
        (mViewModel as HomeViewModel).viewModelScope.launch(Dispatchers.IO) { loadLast30DaysCoroutine(mViewModel as HomeViewModel) }
    }
    companion object {
        const val defaultCode: Int = 0
    }
}
