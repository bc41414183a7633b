/*
 * Holds list metadata from offline order responses, including the scroll hash, paging value and
 * page size.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class APIMOrdersOfflineMetadata(
    @SerializedName("self") val self: String?,
    @SerializedName("scrollhash") val scrollHash: String?,
    @SerializedName("scrollpaging") val scrollPaging: String?,
    @SerializedName("scrollsize") val scrollSize: Int?
)
