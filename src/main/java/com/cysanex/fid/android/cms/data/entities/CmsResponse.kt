/*
 * Top-level envelope whose nullable "data" list holds the parsed CMS entries.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CmsResponse(@SerializedName("data") var data: List<DataCmsResponse>? = null)
