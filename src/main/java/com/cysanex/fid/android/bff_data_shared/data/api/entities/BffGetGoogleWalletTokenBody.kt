/*
 * Holds a secret code sent as a request body, serialized under the name secret_code.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
internal data class BffGetGoogleWalletTokenBody(
    @SerialName("secret_code")
    val secretCode: String,
)
