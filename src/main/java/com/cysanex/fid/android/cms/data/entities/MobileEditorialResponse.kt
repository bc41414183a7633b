package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of CmsApiService.getMobileEditorial: the editorial page under "data".
 */
@Keep
data class MobileEditorialResponse(
    @SerializedName("data") val data: MobileEditorialDataWrapper? = null
)
