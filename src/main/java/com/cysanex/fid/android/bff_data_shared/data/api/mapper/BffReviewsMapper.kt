/*
 * Turns one page of BFF reviews into the domain's page. Each entry is unwrapped to its review and
 * mapped by the private comment mapper, and the paging block is copied beside it. Both private
 * mappers are called only from the public one.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCustomerReviewComment
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffReviewPaging
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffReviewsFeedbacks
import com.cysanex.fid.android.domain.models.product.ReviewComment
import com.cysanex.fid.android.domain.models.product.ReviewPaging
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks

/**
 * The customer reviews of a product, one page of them: an entry without its review is left out,
 * missing texts become "" and a missing rate 0.
 */
fun BffReviewsFeedbacks.toDomain() = ReviewsFeedbacks(
    comments = comments.mapNotNull { it.reviewComment?.toDomain() },
    reviewPaging = reviewPaging.toDomain(),
)

/**
 * Dates stay the BFF's strings and are never parsed here, so a bad date reaches the domain as text
 * rather than failing.
 */
private fun BffCustomerReviewComment.toDomain() = ReviewComment(
    lastnameInitialLetter = lastnameInitialLetter.orEmpty(),
    firstname = firstname.orEmpty(),
    orderCreationDate = orderCreationDate.orEmpty(),
    reviewCreationDate = reviewCreationDate.orEmpty(),
    reviewTitle = reviewTitle.orEmpty(),
    reviewDescription = reviewDescription.orEmpty(),
    reviewRate = reviewRate ?: 0.0,
    recordSourceName = recordSourceName.orEmpty(),
)

/**
 * Fields are copied one to one, with no defaults or checks between them. Whatever the BFF sends
 * for nextPage or totalPages is what the domain sees.
 */
private fun BffReviewPaging.toDomain() = ReviewPaging(
    page = page,
    resultsPerPage = resultsPerPage,
    nextPage = nextPage,
    currentPage = currentPage,
    previousPage = previousPage,
    totalResults = totalResults,
    totalPages = totalPages,
)
