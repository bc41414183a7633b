/*
 * Defines the MVI contract for an additional-order screen: back and close navigation events, a
 * single idle state, and intents to refresh or to report that a countdown expired.
 */
package app.basket.mvi

import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.shared.base.MviContract

object AdditionalOrderContract {
    sealed interface Navigation : MviContract.MviEvent {
        object Back : Navigation
        object Close : Navigation
    }

    sealed interface State : MviContract.MviViewState {
        object Idle : State
    }

    sealed interface Action : MviContract.MviIntent {
        object Refresh : Action
        /**
         * Carries the timer's countdown state along with the expiry intent.
         */
        data class ExpiredAdditionalOrder(val state: CustomCountDownTimer.CountDownState) : Action
    }
}
