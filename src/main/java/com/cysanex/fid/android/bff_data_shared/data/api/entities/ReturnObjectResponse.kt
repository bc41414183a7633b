package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The object an account update returns: the updated profile and its modification date.
 */
@Serializable
@Keep
data class ReturnObjectResponse(
    @SerialName("last_modification")
    val lastModification: String? = null,
    @SerialName("profile_object")
    val profileObjectResponse: ProfileResponse? = null,
)
