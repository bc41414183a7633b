/*
 * Holds the offer list screen state and a reducer that folds each OfferPartialState into a copy of
 * the previous state.
 */
package app.offers.mvi

import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.shared.base.MviContract

data class OfferListUIState(
    val isLoading: Boolean,
    val offerList: List<OfferModel>?,
    val errorEvent: Throwable?
) : MviContract.MviViewState {
    /**
     * Clearing only the error lets a shown error be consumed while the loading flag and list stay
     * as they are.
     */
    override fun reset() = copy(errorEvent = null)

    companion object {
        val initialState = OfferListUIState(
            false,
            null,
            null
        )

        val reducer = MviContract.MviReducer<OfferListUIState, OfferPartialState> { previousState, partial ->
            when (partial) {
                is OfferPartialState.ErrorEvent -> previousState.copy(
                    isLoading = false,
                    errorEvent = partial.throwable
                )
                // Loading keeps the previous list, so existing offers stay visible while new ones
                // load; an error also leaves the list untouched.
                OfferPartialState.Loading -> previousState.copy(isLoading = true, errorEvent = null)
                is OfferPartialState.OfferList -> previousState.copy(isLoading = false, offerList = partial.list, errorEvent = null)
                OfferPartialState.Reset -> previousState.copy(errorEvent = null)
            }
        }
    }
}
