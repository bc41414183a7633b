/*
 * Bundles one page of review comments with its paging, both defaulting empty.
 */
package com.cysanex.fid.android.domain.models.product

data class ReviewsFeedbacks(
    val comments: List<ReviewComment> = arrayListOf(),
    val reviewPaging: ReviewPaging = ReviewPaging(),
)
