/*
 * Page position and totals for review results. Counts default to zero; only nextPage is nullable
 * and reassignable.
 */
package com.cysanex.fid.android.domain.models.product

data class ReviewPaging(
    val page: Int = 0,
    val resultsPerPage: Int = 0,
    var nextPage: Int? = null,
    val currentPage: Int = 0,
    val previousPage: Int = 0,
    val totalResults: Int = 0,
    val totalPages: Int = 0
)
