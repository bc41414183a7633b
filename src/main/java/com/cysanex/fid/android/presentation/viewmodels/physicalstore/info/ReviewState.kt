/*
 * Review section states. ReviewReady's review count defaults to zero when only a rating is
 * supplied.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

sealed interface ReviewState {
    data class ReviewReady(val rating: Double, val numberOfReview: Int = 0) : ReviewState
    object ReviewLoading : ReviewState
    object ReviewUnavailable : ReviewState
}
