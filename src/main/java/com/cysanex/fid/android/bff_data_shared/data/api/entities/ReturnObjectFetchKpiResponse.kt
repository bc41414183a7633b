/*
 * Serializable response with a last-modification string and a ProfileResponse under snake_case
 * keys; both are required when decoding.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReturnObjectFetchKpiResponse(

    @SerialName("last_modification")
    val lastModification: String,

    @SerialName("profile_object")
    val profileObjectResponse: ProfileResponse
)
