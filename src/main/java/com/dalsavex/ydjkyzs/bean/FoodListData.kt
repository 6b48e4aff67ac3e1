/*
 * Holds the list of FoodData entries under the field name food_list.
 */
package com.dalsavex.ydjkyzs.bean

data class FoodListData(val food_list: ArrayList<FoodData>) {}
