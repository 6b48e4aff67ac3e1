/*
 * Holds the weight DAO from AppDatabase and addState, a nullable record LiveData. addState starts
 * at null and AddActivity observes it.
 */
package com.dalsavex.ydjkyzs.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalsavex.ydjkyzs.database.AppDatabase
import com.svkj.basemvvm.base.BaseViewModel
import app.data.RecordEntity

class AddViewModel(application: Application) : BaseViewModel(application) {
    val appDatabase = AppDatabase.getInstance(application.applicationContext)
    val dao = appDatabase.weightDao()
    val addState: MutableLiveData<RecordEntity?> = MutableLiveData(null)
}
