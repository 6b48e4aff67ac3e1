/*
 * Immutable holder of a type code, an offset value, an entity name and an optional drawable;
 * resourceId is -1 when none is given.
 */
package com.dalsavex.ydjkyzs.bean

import androidx.annotation.DrawableRes

class ConversionBean {
    val type: Int
    val offsetValue: Double
    val entityName: String

    @DrawableRes
    val resourceId: Int

    constructor(type: Int, offsetValue: Double, entityName: String, @DrawableRes resourceId: Int = -1) {
        this.type = type
        this.offsetValue = offsetValue
        this.entityName = entityName
        this.resourceId = resourceId
    }
}
