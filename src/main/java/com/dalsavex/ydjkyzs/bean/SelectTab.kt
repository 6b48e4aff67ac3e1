/*
 * Carries one tab index, fixed at construction and never changed.
 */
package com.dalsavex.ydjkyzs.bean

class SelectTab(val index:Int) {
}
