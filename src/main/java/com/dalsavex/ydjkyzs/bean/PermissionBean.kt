/*
 * Wraps a single boolean permission flag, fixed at construction.
 */
package com.dalsavex.ydjkyzs.bean

class PermissionBean(val permission:Boolean ) {
}
