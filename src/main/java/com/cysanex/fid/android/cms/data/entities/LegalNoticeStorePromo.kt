package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

@Keep
class LegalNoticeStorePromo {
    /**
     * Stays 0 unless a value is assigned.
     */
    @JsonName("weight")
    var weight: Int = 0

    @JsonName("value")
    var value: String = ""
}
