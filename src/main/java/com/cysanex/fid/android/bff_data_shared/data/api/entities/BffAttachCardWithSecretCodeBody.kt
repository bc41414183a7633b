package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent as the single JSON field "secret_code", whatever the property is named (the loyalty card's
 * service writes its bodies with Gson).
 */
@Serializable
@Keep
data class BffAttachCardWithSecretCodeBody(
    @SerialName(value = "secret_code") @SerializedName("secret_code") val secretCode: String
)
