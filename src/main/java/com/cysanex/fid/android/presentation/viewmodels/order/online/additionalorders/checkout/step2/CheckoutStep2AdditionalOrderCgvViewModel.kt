/*
 * Loads checkout terms data when a Start action arrives and exposes the progress as MVI state: a
 * loading state first, then either the data state, or a failure event followed by loading turned
 * off.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import app.basket.mvi.CheckoutContract
import app.qualifiers.Verified
import com.cysanex.fid.android.domain.interactors.utilities.GetCheckoutCgvUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class CheckoutStep2AdditionalOrderCgvViewModel @Inject constructor(
    private val getCheckoutCgvUseCase: GetCheckoutCgvUseCase,
    @Verified dispatcher: CoroutineDispatcher
) : BaseMVIViewModel<CheckoutContract.State, CheckoutContract.Action>(CheckoutContract.State.Idle, dispatcher) {

    private suspend fun loadCheckoutCgvInfo() {
        publishState(CheckoutContract.State.LoadingCgv(true))

        // The result is tested twice: on success only the data state is published, because
        // exceptionOrNull is then null; on failure the isSuccess branch is skipped.
        getCheckoutCgvUseCase.invoke().apply {
            if (isSuccess) publishState(
                CheckoutContract.State.GetCgvData(
                    getOrThrow()
                )
            )
            exceptionOrNull()?.let {
                // The error goes out as an event before loading is switched off.
                emitEvent(CheckoutContract.Failure.CheckoutError(it))
                publishState(CheckoutContract.State.LoadingCgv(false))
            }
        }
    }

    /**
     * Only Start triggers a load; any other action does nothing.
     */
    override suspend fun processIntent(intent: CheckoutContract.Action) = when (intent) {
        is CheckoutContract.Action.Start -> loadCheckoutCgvInfo()
        else -> {}
    }
}
