/*
 * Wraps card data under the epay key, read with kotlinx.serialization.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BffEpayCardDataResponse(
    val epay: EpayCardResponse
)
