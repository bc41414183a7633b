/*
 * Top-level response wrapper whose JSON key data holds the simulated basket switch payload.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data field is required and cannot be null.
 */
@Serializable
@Keep
internal data class SimulateBasketSwitchResponse(
    @SerialName(value = "data")
    val data: SimulateBasketSwitchData
)
