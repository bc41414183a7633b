/*
 * Wraps one required BffOrder, read from the JSON key online_order; decoding fails if that key is
 * missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BffValidateOrderResponseData(
    @SerialName("online_order") val order: BffOrder
)
