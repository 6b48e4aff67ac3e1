package com.dalsavex.ydjkyzs.ui.calculator

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class CalculatorViewModel(application: Application) : BaseViewModel(application)
