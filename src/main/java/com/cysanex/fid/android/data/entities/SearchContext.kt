package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class SearchContext(
    @field:c_2("queryId")
    val queryId: String,
)
