package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Same url, uri and alt keys as ImageUrlResponse, but mutable.
 */
@Keep
class ImageStorePromo {
    @JsonName("url")
    var url: String = ""

    @JsonName("uri")
    var uri: String = ""

    @JsonName("alt")
    var alt: String = ""
}
