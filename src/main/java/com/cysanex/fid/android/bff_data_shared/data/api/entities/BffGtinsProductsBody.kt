/*
 * Serializable list of GTINs with store-service, size and availability-slot fields.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties use SerialName to map to snake_case keys, and every field defaults to null.
 */
@Serializable
data class BffGtinsProductsBody(
    @SerialName("store_services") val storeServices: List<String>?= null,
    val size: String? = null,
    @SerialName("availability_slot") val availabilitySlot: String? = null,
    val gtins: List<String>? = null,
)
