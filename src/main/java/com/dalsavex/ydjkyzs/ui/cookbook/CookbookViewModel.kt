package com.dalsavex.ydjkyzs.ui.cookbook

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.svkj.basemvvm.base.BaseViewModel

class CookbookViewModel(application: Application) : BaseViewModel(application) {
    val week = MutableLiveData(1)
    val day = MutableLiveData(1)

    /** The menus that ship with the app: 4 weeks of 7 days. */
    val menus: Array<Array<String>> = application.assets.open("cookbook.json").reader().use {
        Gson().fromJson(it, Array<Array<String>>::class.java)
    }
}
