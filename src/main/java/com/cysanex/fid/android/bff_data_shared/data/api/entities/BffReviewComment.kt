/*
 * Wraps one customer review comment, read from the JSON key customer_review, which may be null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffReviewComment(
    @SerialName("customer_review")
    val reviewComment: BffCustomerReviewComment?
)
