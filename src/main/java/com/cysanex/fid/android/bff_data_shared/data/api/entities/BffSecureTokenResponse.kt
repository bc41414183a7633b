package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The utilities BFF's answer to a secure token request. Absent keys decode to null.
 */
@Serializable
data class BffSecureTokenResponse(
    val data: BffSecureTokenData? = null,
)

@Serializable
data class BffSecureTokenData(
    @SerialName("secure_token")
    val secureToken: String? = null,
)
