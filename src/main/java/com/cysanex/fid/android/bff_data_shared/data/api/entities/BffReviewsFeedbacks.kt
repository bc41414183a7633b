/*
 * Decodes a reviews response into its comment list and its paging metadata.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a missing "data" key decodes as an empty list.
 */
@Serializable
data class BffReviewsFeedbacks(
    @SerialName(value = "data")
    val comments: List<BffReviewComment> = listOf(),
    @SerialName(value = "metadata")
    val reviewPaging: BffReviewPaging = BffReviewPaging(),
)
