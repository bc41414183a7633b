/*
 * Describes an account reply decoded with kotlinx.serialization, where the JSON key return_object
 * fills returnObject.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a reply with keys left out still decodes.
 */
@Keep
@Serializable
data class UserAccountResponse(
    val code: Int? = null,
    val message: String? = null,
    @SerialName("return_object")
    val returnObject: ReturnObjectResponse? = null
)
