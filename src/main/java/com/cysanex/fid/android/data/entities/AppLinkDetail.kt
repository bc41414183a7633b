package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are non-nullable with no defaults, so appID and paths must always be supplied.
 */
@Keep
data class AppLinkDetail(
    @c_2("appID")
    val appID: String,
    @c_2("paths")
    val paths: List<Path>
)
