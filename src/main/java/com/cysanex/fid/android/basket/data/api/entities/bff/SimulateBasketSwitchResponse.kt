/*
 * Envelope whose JSON field data holds the basket switch simulation payload.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SimulateBasketSwitchResponse(
    val data: SimulateBasketSwitchData
)
