package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One channel (SMS number, e-mail address) through which the card holder can receive a one-time
 * code: its key, its masked value and its type.
 */
@Keep
data class UserChannelsMediaResponse(
    @SerializedName("media_key") val mediaKey: String = "",
    @SerializedName("media_value") val mediaValue: String = "",
    @SerializedName("media_type") val mediaType: String = "",
)
