package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds one OfflineOrderDetailsData and its metadata. Either one may be null.
 */
@Keep
data class APIMOrdersOfflineDetailsResponseData(
    @c_2("data") val data: OfflineOrderDetailsData?,
    @c_2("metadata") val metadata: APIMOrdersOfflineDetailsMetadata?,
)
