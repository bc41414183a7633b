package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A delivery or pickup slot: its id, its start and end times, and its yield fee (price and token) where the store
 * service charges one.
 */
@Serializable
data class BffSlot(
    val id: String? = null,
    @SerialName("start_date")
    val startDate: String? = null,
    @SerialName("end_date")
    val endDate: String? = null,
    @SerialName("yield_fee_price")
    val yieldFeePrice: Double? = null,
    @SerialName("yield_fee_token")
    val yieldFeeToken: String? = null,
)
