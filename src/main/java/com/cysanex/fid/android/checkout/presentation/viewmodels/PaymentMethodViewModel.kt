package com.cysanex.fid.android.checkout.presentation.viewmodels

import com.cysanex.fid.android.checkout.domain.interactors.GetPspTokenUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The payment method screen: on [Intent.Init] the buyer's PSP token is asked for, and the
 * payment page is shown with it (the screen builds the page's address from the token).
 */
@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val getPspTokenUseCase: GetPspTokenUseCase,
) : BaseMVIViewModel<PaymentMethodViewModel.UiState, PaymentMethodViewModel.Intent>(UiState.UiStateEmpty) {

    sealed interface UiState : MviContract.MviViewState {
        /** Loading: the placeholder is shown. */
        data object UiStateEmpty : UiState
        /** The PSP token of the payment page (null when the service gave none). */
        data class ShowContent(val html: String?) : UiState
        data class ShowError(val message: String?) : UiState
    }

    sealed interface Intent : MviContract.MviIntent {
        data object Init : Intent
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            Intent.Init -> loadContent()
        }
    }

    private suspend fun loadContent() {
        publishState(UiState.UiStateEmpty)
        getPspTokenUseCase()
            .onSuccess { publishState(UiState.ShowContent(it)) }
            .onFailure { publishState(UiState.ShowError(it.message)) }
    }
}
