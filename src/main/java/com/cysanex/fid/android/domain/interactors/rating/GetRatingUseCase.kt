package com.cysanex.fid.android.domain.interactors.rating

import com.cysanex.fid.android.domain.repositories.RatingRepository
import com.google.android.play.core.review.ReviewInfo
import javax.inject.Inject

/**
 * Asks for the review info that the rating screen launches the in-app review with.
 */
class GetRatingUseCase @Inject constructor(
    private val ratingRepository: RatingRepository
) {
    suspend operator fun invoke(): Result<ReviewInfo> = ratingRepository.getReviewInfo()
}
