/*
 * Serializable request body that carries payline data and token under snake_case keys, plus the
 * psp string and optional consents.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffValidateOnlinePaymentBody(
    @SerialName("payline_data") val payLineData: String,
    val psp: String,
    @SerialName("payline_token") val payLineToken: String,
    val consents: Consent? = null
)
