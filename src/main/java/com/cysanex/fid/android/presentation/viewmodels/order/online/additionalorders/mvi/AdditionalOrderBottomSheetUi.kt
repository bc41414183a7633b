/*
 * Groups the MVI types for a bottom sheet that starts an additional order: two screen states, one
 * action carrying an order id, and three one-off events.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi

import com.cysanex.fid.android.shared.base.MVI

object AdditionalOrderBottomSheetUi {
    sealed interface UiState : MVI.State {
        object EmptyState : UiState
        object Loading : UiState
    }

    sealed interface UserAction : MVI.Intent {
        data class InitAdditionalOrderProcess(val orderId: String) : UserAction
    }

    sealed interface UiEvent : MVI.Event {
        /**
         * The throwable is nullable, so an error event may arrive without a cause.
         */
        data class Error(val throwable: Throwable?) : UiEvent
        object NavigateToInitCMD : UiEvent
        object AdditionalOrderExpired : UiEvent
    }
}
