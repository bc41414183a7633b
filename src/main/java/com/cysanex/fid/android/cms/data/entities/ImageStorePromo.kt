/*
 * Holds image link fields from JSON; each defaults to an empty string when its key is absent.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class ImageStorePromo {
    @SerializedName("url")
    var url: String = ""

    @SerializedName("uri")
    var uri: String = ""

    @SerializedName("alt")
    var alt: String = ""
}
