/*
 * Data class pairing an id and numeric contactInfo with a packageName.
 */
package com.dalsavex.ydjkyzs.bean

data class ContactInfo(val id: Int, val contactInfo: Long, val packageName: String){
}
