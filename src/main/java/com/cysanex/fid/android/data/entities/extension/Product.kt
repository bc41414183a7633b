/*
 * Both product kinds count as non-food only when productType equals 2; every other value counts as
 * food.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMProduct
import com.cysanex.fid.android.data.entities.Product

private const val NO_FOOD_PRODUCT_TYPE = 2

fun Product.isNotFood(): Boolean {
    return productType == NO_FOOD_PRODUCT_TYPE
}

fun APIMProduct.isNotFood(): Boolean {
    return productType == NO_FOOD_PRODUCT_TYPE
}
