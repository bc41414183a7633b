package com.cysanex.fid.android.data.entities.luckycart

import androidx.annotation.Keep

/**
 * One product line of the order sent to LuckyCart: its GTIN, quantity, prices and the four levels
 * of its shelf (rayon1 is the top one), null when the product's category is not known.
 */
@Keep
data class LuckyCartProduct(
    val gtinAlias: String?,
    val quantity: Int?,
    val salePriceValue: Float?,
    val standardPriceValue: Float?,
    val rayon1: String?,
    val rayon2: String?,
    val rayon3: String?,
    val rayon4: String?,
)
