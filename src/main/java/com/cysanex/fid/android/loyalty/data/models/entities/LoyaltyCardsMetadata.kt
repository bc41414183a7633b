/*
 * Describes paging for a loyalty card listing: a self reference plus the total result and page
 * counts.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyCardsMetadata(
    @SerializedName("self")
    val self: String,
    @SerializedName("total_results")
    val totalResults: Int,
    @SerializedName("total_pages")
    val totalPages: Int
)
