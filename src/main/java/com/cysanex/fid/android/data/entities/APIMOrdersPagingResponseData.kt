package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds only the two scroll paging values, both nullable, with the same names as in
 * APIMOrdersOfflineMetadata.
 */
@Keep
data class APIMOrdersPagingResponseData(
    @c_2("scrollhash") val scrollHash: String?,
    @c_2("scrollpaging") val scrollPaging: String?
)
