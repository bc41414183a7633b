package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import com.cysanex.fid.android.domain.models.offer.Discount

/**
 * This data class contains all the fields needed for the
 * offer analytics
 */
data class CatalogsOfferAnalytics(
    val name: String? = null,
    val id: String,
    val category: String? = null,
    val cdbase: String? = null,
    val price: String? = null,
    val quantity: Int? = null,
    val business: Int = 2,
    val discountType: String? = null,
    val discountLabel: String? = null,
    val productType: String? = null,
    val dimension: String? = null,
    val productAvailability: Int? = null,
    val discount: Discount? = null
)
