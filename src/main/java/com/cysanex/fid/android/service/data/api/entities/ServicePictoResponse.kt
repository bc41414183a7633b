/*
 * Holds the image URL of one service picto; it is null when the key is absent.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class ServicePictoResponse(
    @SerializedName("url")
    val url: String? = null,
)
