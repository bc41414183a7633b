/*
 * Gson model for the "blocks" JSON array of offer blocks, kept by @Keep through code shrinking.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarouselsOffersCmsResponse(
    @SerializedName("blocks")
    val blocks: List<OffersBlocksResponse>
)
