/*
 * Tests that RatingRepositoryImpl.getReviewInfo turns the review manager's `requestReviewFlow`
 * task into a Result. With Play's FakeReviewManager it succeeds with a ReviewInfo. With a manager
 * whose task has already failed, the Result fails with the same ReviewException.
 */
package com.cysanex.fid.android.data.repositories

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rating screen's review info comes from the store's review service; a refusal is a failure. */
@RunWith(RobolectricTestRunner::class)
class RatingRepositoryImplTest {

    @Test
    fun reviewInfoIsAskedOfTheReviewServiceAndItsRefusalFails() = runBlocking {
        val granted = RatingRepositoryImpl(FakeReviewManager(RuntimeEnvironment.getApplication())).getReviewInfo()
        assertTrue(granted.getOrNull() is ReviewInfo)

        val refusing = object : ReviewManager {
            // `Tasks.forException` returns a task that is already failed, so the repository sees
            // the failure at once.
            override fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forException(ReviewException(-1))
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = Tasks.forResult(null)
        }
        assertTrue(RatingRepositoryImpl(refusing).getReviewInfo().exceptionOrNull() is ReviewException)
    }
}
