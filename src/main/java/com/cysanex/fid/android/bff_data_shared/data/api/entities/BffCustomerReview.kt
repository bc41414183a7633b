/*
 * Decodes a review summary; a missing average or count becomes -1, and a missing rate yields
 * default BffReviewRates.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCustomerReview(
    val average: Double = -1.0,
    val count: Int = -1,
    @SerialName("rate")
    val reviewRates: BffReviewRates = BffReviewRates()
)
