/*
 * Serializable envelope that pairs the jwt payload with partial metadata, and both fields must be
 * present to decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffGoogleWalletTokenResponse(
    val data: BffGoogleWalletTokenData,
    val metadata: BffPartialMetadata
)
