package com.dalsavex.ydjkyzs.bean

/**
 * PurineFoodAdapter displays purine as a value per 100 g.
 */
data class FoodData(
    val type: String,  // 分类
    val name: String,  // 食物名称
    val purine: Double,  // 含嘌呤量
    val remark: String // 描述
)
