/*
 * Holds the MVI types for the order screen in one object. There are two singleton Event objects, a
 * sealed ViewState with idle, loading and error cases, and a sealed Action whose only case carries
 * an order id. Events implement the shared view-state type, and view states implement the shared
 * event type.
 */
package app.basket.mvi

import com.cysanex.fid.android.shared.base.MviContract
import kotlin.DeprecationLevel

object OrderContract {

    interface Event : MviContract.MviViewState {
        object Reset : Event {
            @Deprecated(
                "We should not be able to reset the current state. You should use [MVI.Event] instead.",
                level = DeprecationLevel.WARNING
            )
            /**
             * Delegates to the inherited default reset(), so the deprecation warning only marks
             * the call site.
             */
            override fun reset(): MviContract.MviViewState = super.reset()

        }
        object Dismiss : Event {
            @Deprecated(
                "We should not be able to reset the current state. You should use [MVI.Event] instead.",
                level = DeprecationLevel.WARNING
            )
            override fun reset(): MviContract.MviViewState = super.reset()
        }
    }

    sealed interface ViewState : MviContract.MviEvent {
        object Idle : ViewState
        /**
         * The throwable is nullable, so an Error can be emitted without a cause.
         */
        data class Error(val throwable: Throwable?) : ViewState
        object Loading : ViewState
    }

    sealed interface Action : MviContract.MviIntent {
        data class InitAdditionalOrderProcess(val orderId: String) : Action
    }
}
