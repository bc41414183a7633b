package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class CarouselsCmsResponse(
    @c_2("blocks")
    val blocks: List<BlocksResponse>
)
