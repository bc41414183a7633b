/*
 * Holds one legal notice text with an integer weight, which stays 0 when absent.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class LegalNoticeStorePromo {
    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("value")
    var value: String = ""
}
