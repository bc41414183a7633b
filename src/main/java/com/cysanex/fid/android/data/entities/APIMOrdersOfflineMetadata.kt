package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName as c_2

/**
 * All paging fields are nullable. A null scrollSize is not the same as zero.
 */
data class APIMOrdersOfflineMetadata(
    @c_2("self") val self: String?,
    @c_2("scrollhash") val scrollHash: String?,
    @c_2("scrollpaging") val scrollPaging: String?,
    @c_2("scrollsize") val scrollSize: Int?
)
