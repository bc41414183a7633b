/*
 * Models one order delivery option decoded from JSON by kotlinx.serialization; each field defaults
 * to null, so a payload missing any of these keys still decodes.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderDeliveryOption(
    val mode: String? = null,
    val location: String? = null,
    @SerialName("slot_info")
    val slotInfo: BffOrderSlotInfo? = null,
    @SerialName("shipping_type")
    val shippingType: BffOrderShippingType? = null,
)
