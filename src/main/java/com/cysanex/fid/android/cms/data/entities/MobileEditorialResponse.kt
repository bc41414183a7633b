package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of CmsApiService.getMobileEditorial: the editorial page under "data".
 */
@Keep
data class MobileEditorialResponse(
    @c_2("data") val data: MobileEditorialDataWrapper? = null
)
