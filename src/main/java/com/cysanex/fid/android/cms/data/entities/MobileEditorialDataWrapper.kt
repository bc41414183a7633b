package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * mobileEditorial is non-null with no default, so every construction must supply it.
 */
@Keep
data class MobileEditorialDataWrapper(
    @c_2("mobile_editorial") val mobileEditorial: MobileEditorialData
)
