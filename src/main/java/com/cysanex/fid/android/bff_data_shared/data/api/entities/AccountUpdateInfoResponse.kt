/*
 * Holds civility, last name and first name read from JSON; each key is required and must be
 * non-null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AccountUpdateInfoResponse(
    @SerialName("civility")
    val civility: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("firstName")
    val firstName: String
)
