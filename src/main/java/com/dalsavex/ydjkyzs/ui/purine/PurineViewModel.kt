/*
 * Parses the bundled purine.json with Gson once, when the view model is built, and keeps its
 * food_list; use closes the reader even if parsing throws.
 */
package com.dalsavex.ydjkyzs.ui.purine

import android.app.Application
import com.dalsavex.ydjkyzs.bean.FoodListData
import com.google.gson.Gson
import com.svkj.basemvvm.base.BaseViewModel

class PurineViewModel(application: Application) : BaseViewModel(application) {
    /** The food table that ships with the app. */
    val foods = application.assets.open("purine.json").reader().use {
        Gson().fromJson(it, FoodListData::class.java).food_list
    }
}
