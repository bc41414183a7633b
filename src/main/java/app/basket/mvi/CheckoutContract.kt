/*
 * Declares the checkout screen's MVI contract: idle, CGV-loading and loaded-CGV states, an error
 * event, and one start intent.
 */
package app.basket.mvi

import com.cysanex.fid.android.shared.base.MviContract

class CheckoutContract {

    sealed interface State : MviContract.MviViewState {
        object Idle : State
        data class LoadingCgv (val isLoadingCgv : Boolean) : State
        data class GetCgvData(val checkoutCGV: String) : State
    }

    sealed interface Failure : MviContract.MviEvent {
        /**
         * The throwable is nullable, so an error can be raised without a cause.
         */
        data class CheckoutError(val throwable: Throwable?) : Failure
    }

    sealed interface Action : MviContract.MviIntent {
        object Start : Action
    }
}
