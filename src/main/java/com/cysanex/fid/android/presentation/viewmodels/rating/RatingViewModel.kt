/*
 * Decides between the store review flow and an internal rating prompt, and publishes the outcome
 * as a ViewState. A selected rating of -1 or of 4 and above fetches a ReviewInfo through the
 * rating use case and publishes AppRatingInfo. A lower rating, or a failed fetch, publishes
 * ErrorState instead. CheckInternalRatingIntent reads the app and catalog preferences to choose
 * InternalRatingShown or ErrorState, and ResetIntent goes back to Idle. Each intent replaces the
 * whole state rather than merging into it.
 */
package com.cysanex.fid.android.presentation.viewmodels.rating

import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.io.RatingThrowable
import com.cysanex.fid.android.domain.interactors.rating.GetRatingUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.google.android.play.core.review.ReviewInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val getRatingUseCase: GetRatingUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    private val catalogPreferencesStorage: CatalogPreferencesStorage,
) : BaseMVIViewModel<RatingViewModel.ViewState, RatingViewModel.ViewIntent>(
    initialState = RatingViewModel.ViewState.Idle
) {
    /**
     * In every path shown here, ErrorState holds a new RatingThrowable, not the cause of the
     * failure.
     */
    sealed class ViewState : MviContract.MviViewState {
        object Idle : ViewState()
        object InternalRatingShown : ViewState()
        data class ErrorState(
            val throwable: Throwable
        ) : ViewState()

        data class AppRatingInfo(
            val reviewInfo: ReviewInfo
        ) : ViewState()
    }

    sealed class ViewIntent : MviContract.MviIntent {
        object ResetIntent : ViewIntent()
        /**
         * Because the default is -1, creating this intent with no argument still leads to the
         * store review fetch.
         */
        class RatingSelectedIntent(
            val selectedRating: Int = -1
        ) : ViewIntent()

        object CheckInternalRatingIntent : ViewIntent()
    }

    override suspend fun processIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.RatingSelectedIntent -> processCheckAppRating(intent.selectedRating)
            ViewIntent.CheckInternalRatingIntent -> processCheckInternalRating()
            ViewIntent.ResetIntent -> publishState(ViewState.Idle)
        }
    }

    private suspend fun processCheckAppRating(selectedRating: Int) {
        appPreferencesStorage.getAppPreferences()
        // -1 means no rating was selected
        if (selectedRating == -1 || isRatingAllowed(selectedRating)) {
            getRatingUseCase().also {
                if (it.isSuccess) {
                    publishState(ViewState.AppRatingInfo(it.getOrThrow()))
                } else {
                    // The use case's own failure is dropped here, so observers see the same error
                    // as for a rating that was too low.
                    publishState(ViewState.ErrorState(RatingThrowable()))
                }
            }
        } else {
            publishState(ViewState.ErrorState(RatingThrowable()))
        }
    }

    /**
     * The threshold is inclusive: 4 and 5 pass, while 0 to 3 and any negative value fail here.
     */
    private fun isRatingAllowed(selectedRating: Int) = selectedRating >= 4

    private suspend fun processCheckInternalRating() {
        if (canShowInternalRating()) {
            publishState(ViewState.InternalRatingShown)
        } else {
            publishState(ViewState.ErrorState(RatingThrowable()))
        }
    }

    private suspend fun canShowInternalRating(): Boolean {
        val appPrefContent = appPreferencesStorage.getAppPreferences()
        val catalogPreferences = catalogPreferencesStorage.read()

        // All three conditions must hold. For example, with a catalog launch count of 1, a rating
        // launch count of 5 and no finished rating, this returns true; a rating launch count of 4
        // makes it false.
        return catalogPreferences.catalogLaunchCount >= 1 &&
                appPrefContent.ratingLaunchCount >= 5 && !appPrefContent.isRatingDone
    }
}
