/*
 * Wraps a decoded customer profile together with its last modification value.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer key has no default, so decoding fails when it is missing.
 */
@Serializable
@Keep
data class ProfileInfoResponse(
    @SerialName("customer")
    val accountInfoPojo: ProfileResponse,
    @SerialName("last_modification")
    val lastModification: String = ""
)
