package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Paging counts arrive as plain Ints, with no range checks here.
 */
@Keep
data class LoyaltyCardsMetadata(
    @c_2("self")
    val self: String,
    @c_2("total_results")
    val totalResults: Int,
    @c_2("total_pages")
    val totalPages: Int
)
