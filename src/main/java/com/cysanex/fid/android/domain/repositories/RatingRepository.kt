package com.cysanex.fid.android.domain.repositories

import com.google.android.play.core.review.ReviewInfo

/**
 * The store's in-app review: the review info that starts the rating flow.
 */
interface RatingRepository {
    suspend fun getReviewInfo(): Result<ReviewInfo>
}
