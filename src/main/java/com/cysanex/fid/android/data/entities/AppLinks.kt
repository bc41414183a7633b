package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as c_2

/**
 * The details list is non-nullable and holds one AppLinkDetail per entry.
 */
@Keep
data class AppLinks(
    @c_2("details")
    val details: List<AppLinkDetail>
)
