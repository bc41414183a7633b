/*
 * Holds optional strings for load, view, click, basket-change and wish-list events, decoded by
 * kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key left out of the JSON decodes to null.
 */
@Serializable
data class Beacons(
    val onLoad: String? = null,
    val onView: String? = null,
    // Clicked
    val onClick: String? = null,
    // Basket changed
    val onBasketChange: String? = null,
    // Wish-listed/Add to wishlist
    val onWishList: String? = null,
)
