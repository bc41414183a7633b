package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class CmsCarouselResponse(
    @c_2("data")
    val data:CmsDataResponse
)
