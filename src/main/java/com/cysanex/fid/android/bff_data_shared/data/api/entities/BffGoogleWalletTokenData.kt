/*
 * Serializable payload that carries only the jwt string of the wallet token.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffGoogleWalletTokenData(
    val jwt: String
)
