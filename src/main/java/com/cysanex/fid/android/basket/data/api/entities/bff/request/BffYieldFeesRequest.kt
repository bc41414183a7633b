/*
 * Serializable request body carrying one nullable token, written under the snake-case key
 * yield_fee_token.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BffYieldFeesRequest(
    @SerialName("yield_fee_token") val yieldFeeToken: String?
)
