/*
 * Holds a gym entry's name, url and the image resource GymAdapter shows.
 */
package com.dalsavex.ydjkyzs.bean

class GymBean(val name: String, val resId: Int, val url: String) {

}
