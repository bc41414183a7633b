package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to null, so callers must handle an absent list.
 */
@Keep
data class CmsResponse(@c_2("data") var data: List<DataCmsResponse>? = null)
