/*
 * Holds an optional drawable resource id, null when none is passed.
 */
package com.dalsavex.ydjkyzs.bean

import androidx.annotation.DrawableRes

class GuideBean(@DrawableRes var resId: Int? = null){

}
