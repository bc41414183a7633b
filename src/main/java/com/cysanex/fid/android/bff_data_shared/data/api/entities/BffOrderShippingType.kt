/*
 * Shipping method of an order, with optional cost, delivery code, label and pickup details.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffOrderShippingType(
    val amount: BffAmount? = null,
    val code: BffDeliveryCode? = BffDeliveryCode.UNKNOWN,
    val label: String? = null,
    val details: BffOrderShippingDetails? = null
)
