/*
 * Gson model of the scroll paging values "scrollhash" and "scrollpaging", both kept as nullable
 * strings.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMOrdersPagingEntity(
    @SerializedName(value = "scrollhash") val scrollHash: String?,
    @SerializedName(value = "scrollpaging") val scrollPaging: String?,
)
