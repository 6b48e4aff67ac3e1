/*
 * Holds the weight DAO and the three LiveData feeds for the home screen. latestRecord starts at
 * null. historyRecords and statisticsRecords start with no value, so their observers are not
 * called until something sets them.
 */
package com.dalsavex.ydjkyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalsavex.ydjkyzs.database.AppDatabase
import com.svkj.basemvvm.base.BaseViewModel
import app.data.RecordEntity

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val appDatabase = AppDatabase.getInstance(application.applicationContext)
    val dao = appDatabase.weightDao()
    val latestRecord = MutableLiveData<RecordEntity?>(null)
    val historyRecords = MutableLiveData<List<RecordEntity>>()
    val statisticsRecords = MutableLiveData<List<RecordEntity>>()
}
