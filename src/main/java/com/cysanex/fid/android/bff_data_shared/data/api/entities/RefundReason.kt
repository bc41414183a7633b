/*
 * Key and label pair for a refund reason; the JSON value field is read into title.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefundReason(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val title: String,
)
