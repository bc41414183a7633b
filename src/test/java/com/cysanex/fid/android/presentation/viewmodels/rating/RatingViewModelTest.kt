/*
 * Drives the rating view model through intents and reads its state flow. The review repository is
 * a counting object whose review-info requests always fail. A rating of 3 must reach the error
 * state without any request. After a reset, a rating of 5 must make exactly one request, and its
 * failure must surface as a RatingThrowable in the error state. Both preference storages are the
 * real ones over the Robolectric application.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating

import android.os.Looper
import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.io.RatingThrowable
import com.cysanex.fid.android.domain.interactors.rating.GetRatingUseCase
import com.cysanex.fid.android.domain.repositories.RatingRepository
import com.google.android.play.core.review.ReviewInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The store's review is asked for only after a good rating (4 or 5) or none; a failed request shows an error. */
@RunWith(RobolectricTestRunner::class)
class RatingViewModelTest {

    /**
     * Polls up to 200 times with 10 ms sleeps, about 2 s in all, and drains the main looper each
     * round so that posted work runs. If the predicate never matches, it returns the last state,
     * and the caller's assertion reports the failure.
     */
    private fun RatingViewModel.awaitState(expected: (RatingViewModel.ViewState) -> Boolean): RatingViewModel.ViewState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expected(uiState.value)) return uiState.value
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun aLowRatingNeverAsksTheStoreAndAGoodOneDoes() {
        val context = RuntimeEnvironment.getApplication()
        var requests = 0
        val viewModel = RatingViewModel(
            GetRatingUseCase(object : RatingRepository {
                override suspend fun getReviewInfo(): Result<ReviewInfo> {
                    // Counting the calls lets the test prove that the rating of 3 never reaches
                    // the store.
                    requests++
                    return Result.failure(IllegalStateException("no store"))
                }
            }),
            AppPreferencesStorage(context),
            CatalogPreferencesStorage(context),
        )

        viewModel.sendIntent(RatingViewModel.ViewIntent.RatingSelectedIntent(3))
        assertTrue(viewModel.awaitState { it is RatingViewModel.ViewState.ErrorState } is RatingViewModel.ViewState.ErrorState)
        assertEquals(0, requests)

        // The reset back to Idle is awaited before the next rating, so the second ErrorState wait
        // cannot match the state left over from the first rating.
        viewModel.sendIntent(RatingViewModel.ViewIntent.ResetIntent)
        viewModel.awaitState { it == RatingViewModel.ViewState.Idle }
        viewModel.sendIntent(RatingViewModel.ViewIntent.RatingSelectedIntent(5))
        val state = viewModel.awaitState { it is RatingViewModel.ViewState.ErrorState }
        assertEquals(1, requests)
        assertTrue((state as RatingViewModel.ViewState.ErrorState).throwable is RatingThrowable)
    }
}
