/*
 * Holds a list of offer products, empty when none are given.
 */
package com.cysanex.fid.android.domain.models

data class BasketBuilderDomain(
    val offers: List<OfferProductDomain> = emptyList(),
)
