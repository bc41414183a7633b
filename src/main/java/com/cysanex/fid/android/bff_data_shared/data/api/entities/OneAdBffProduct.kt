package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * OneAdBffProduct
 * @param product BFF common product information
 * @param beacons beacon information
 * @param button button value
 */

@Serializable
data class OneAdBffProduct(
    val product: BffCommonProduct? = null,
    val beacons: Beacons? = null,
    val button: String? = null,
)
