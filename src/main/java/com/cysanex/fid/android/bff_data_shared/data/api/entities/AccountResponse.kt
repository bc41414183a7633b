/*
 * Wraps the profile payload read from the JSON key "data" with a save timestamp.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dateOfSave falls back to 0 when the input has no such key.
 */
@Keep
@Serializable
data class AccountResponse(
    @SerialName("data") val profileInfoResponse: ProfileInfoResponse,
    val dateOfSave: Long = 0L
)
