/*
 * Defines the state, user actions, one-off view events and side effects that the prime selection
 * screen exchanges through the shared MVI contract types.
 */
package prime.selection

import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.shared.base.MviContract

object PrimeSelectionContract {

    /**
     * Every field has a default, so UiState() is the empty, not-loading state with submit disabled
     * and no pass card.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val primes: List<DataPrimeCmsResponse> = emptyList(),
        val isSubmitPending: Boolean = false,
        val submitEnabled: Boolean = false,
        val shouldShowPassCard: Boolean = false,
    ) : MviContract.MviViewState

    /**
     * Inputs to the screen's logic; most carry the current prime list, while CloseAction and
     * RefreshAction carry nothing.
     */
    sealed interface PrimeAction : MviContract.MviIntent {
        data class InitPrimes(val primes: List<DataPrimeCmsResponse>) : PrimeAction
        data class FetchLoyaltyClub(val withLoyaltyClub: Boolean) : PrimeAction
        data class SubmitPrimes(val primes: List<DataPrimeCmsResponse>) : PrimeAction
        object CloseAction : PrimeAction
        data class UpdatePrimes(val primes: List<DataPrimeCmsResponse>) : PrimeAction
        data class BackPressed(val primes: List<DataPrimeCmsResponse>) : PrimeAction
        object RefreshAction : PrimeAction

        data class SelectedPrimesChanged(val primes: List<DataPrimeCmsResponse>) :
            PrimeAction
    }

    sealed interface PrimeViewEvent : MviContract.MviEvent {
        data class OnBackPressedEvent(val selectionChanged: Boolean) : PrimeViewEvent
        /**
         * Error wraps a PrimeSideEffect, so the same effect values also serve as error payloads.
         */
        data class Error(val error: PrimeSideEffect) : PrimeViewEvent
        object DismissEvent : PrimeViewEvent
        data class PrimeSubmitEvent(
            val primes: List<DataPrimeCmsResponse>,
            val accountName: String
        ) : PrimeViewEvent
    }

    /**
     * Effects carry no data; as objects, each is a single instance and compares by identity.
     */
    sealed interface PrimeSideEffect {
        object NoEffect : PrimeSideEffect
        object ClosePageEffect : PrimeSideEffect
        object ShowMessageEffect : PrimeSideEffect
    }
}
