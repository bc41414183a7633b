/*
 * Models the JSON object whose mobile_editorial key holds the editorial page data.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileEditorialDataWrapper(
    @SerializedName("mobile_editorial") val mobileEditorial: MobileEditorialData
)
