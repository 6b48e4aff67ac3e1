package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Stand-in for the MVVM library's view model base (not served). */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
