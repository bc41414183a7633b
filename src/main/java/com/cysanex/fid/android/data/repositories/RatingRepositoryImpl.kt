package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.domain.repositories.RatingRepository
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Asks the store's in-app review service for the review info with which the rating screen starts
 * the review flow.
 */
class RatingRepositoryImpl @Inject constructor(
    private val reviewManager: ReviewManager,
) : RatingRepository {

    override suspend fun getReviewInfo(): Result<ReviewInfo> =
        runCatching { reviewManager.requestReviewFlow().await() }
}
