/*
 * Wraps the list of blocks that Gson reads from a carousel's "blocks" JSON array.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarouselsCmsResponse(
    @SerializedName("blocks")
    val blocks: List<BlocksResponse>
)
