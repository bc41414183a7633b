/*
 * Wraps one offline order's details with their metadata; either stays null when its key is
 * missing.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOrdersOfflineDetailsResponseData(
    @SerializedName("data") val data: OfflineOrderDetailsData?,
    @SerializedName("metadata") val metadata: APIMOrdersOfflineDetailsMetadata?,
)
