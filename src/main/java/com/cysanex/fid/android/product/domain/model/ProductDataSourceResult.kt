/*
 * Bundles one offer with a list of other offers as a single value.
 */
package com.cysanex.fid.android.product.domain.model

import com.cysanex.fid.android.domain.models.offer.Offer

/**
 * Being a data class, equality compares both the offer and the list.
 */
data class ProductDataSourceResult(
    val offer: Offer,
    val mixedOffers: List<Offer>,
)
