/*
 * Bundles a product with its offers, beacons and button text for serialized decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class BrandPageProduct(
    val product: BffCommonProduct? = null,
    val offers: List<BffProductOffer>? = null,
    val beacons: Beacons? = null,
    val button: String? = null
)
