/*
 * Optional pickup point name for an order's shipping; a missing JSON key decodes to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderShippingDetails(
    @SerialName("pickup_point_name") val pickupPointName: String? = null
)
