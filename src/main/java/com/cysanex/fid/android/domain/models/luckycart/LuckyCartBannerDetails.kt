/*
 * Banner data (image, name, query, tracking URL, promotion code) that can sit among
 * ProductListElement items.
 */
package com.cysanex.fid.android.domain.models.luckycart

import com.cysanex.fid.android.domain.models.ProductListElement

data class LuckyCartBannerDetails(
    val imageUrl: String,
    val name: String,
    val query: String,
    val trackingUrl: String,
    val promotionCode: String
) : ProductListElement
