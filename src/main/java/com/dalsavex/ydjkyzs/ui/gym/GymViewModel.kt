/*
 * Empty view model that PlayActivity supplies through initViewModel; it holds no state.
 */
package com.dalsavex.ydjkyzs.ui.gym

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GymViewModel(application: Application) : BaseViewModel(application) {
}
