package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class APIMOrdersOfflineDetailsMetadata(
    @c_2("self") val self: String?,
)
