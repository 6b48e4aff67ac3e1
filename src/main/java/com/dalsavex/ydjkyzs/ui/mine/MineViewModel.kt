/*
 * Empty view model that MineFragment supplies through initViewModel; it holds no state.
 */
package com.dalsavex.ydjkyzs.ui.mine

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application) {
}
