/*
 * Reads the scrollhash and scrollpaging values from a paging response; both are nullable strings.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOrdersPagingResponseData(
    @SerializedName("scrollhash") val scrollHash: String?,
    @SerializedName("scrollpaging") val scrollPaging: String?
)
