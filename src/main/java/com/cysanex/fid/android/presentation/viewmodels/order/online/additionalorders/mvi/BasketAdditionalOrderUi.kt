/*
 * Defines the MVI contract for the additional-order basket: its state has only an empty case, with
 * two actions for leaving or expiry and two one-off events for leaving and showing expiry.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi

import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.shared.base.MVI

object BasketAdditionalOrderUi {
    sealed interface UiState : MVI.State {
        object EmptyState : UiState
    }

    sealed interface UserAction : MVI.Intent {
        object LeaveAdditionOrder : UserAction
        /**
         * The expiry action carries the timer's CountDownState.
         */
        data class ExpiredAdditionalOrder(val state: CustomCountDownTimer.CountDownState) : UserAction
    }

    sealed interface UiEvent : MVI.Event {
        object LeaveAdditionalOrder : UiEvent
        object ShowExpiredAdditionalOrder : UiEvent
    }
}
