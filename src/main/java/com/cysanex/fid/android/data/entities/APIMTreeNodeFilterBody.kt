/*
 * Wraps an APIMFilterBody under a single "filter" JSON key for Gson.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMTreeNodeFilterBody(
    @SerializedName("filter")
    val filter: APIMFilterBody
)
