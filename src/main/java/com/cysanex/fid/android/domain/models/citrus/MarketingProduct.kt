/*
 * Attaches nullable beacon strings for click, view, load, basket and wish-list events to one
 * listing item.
 */
package com.cysanex.fid.android.domain.models.citrus

import app.plp.model.PlpItemData

data class MarketingProduct(
    val plpItemData: PlpItemData,
    val onClickBeacon: String?,
    val onFileClickBeacon: String?,
    val onViewBeacon: String?,
    val onLoadBeacon: String?,
    val onBasketChangeBeacon: String?,
    val onWishListBeacon: String?
)
