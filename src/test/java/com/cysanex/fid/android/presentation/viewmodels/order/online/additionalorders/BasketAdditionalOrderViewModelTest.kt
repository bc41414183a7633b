/*
 * Sends intents to BasketAdditionalOrderViewModel, records every BasketType it passes to
 * SwitchBasketTypeUseCase, and reads the first navigation event from uiEvent.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.basket.mvi.AdditionalOrderContract
import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The additional-order basket: its countdown closes the flow, and leaving it gives the basket its drive type back. */
@RunWith(RobolectricTestRunner::class)
class BasketAdditionalOrderViewModelTest {

    /**
     * Starts empty in each test, because JUnit builds a new instance for every test method.
     */
    private val switchedTo = mutableListOf<BasketType>()

    private val viewModel = BasketAdditionalOrderViewModel(object : SwitchBasketTypeUseCase {
        override suspend fun invoke(param: BasketType): Result<Unit> {
            switchedTo += param
            return Result.success(Unit)
        }
    })

    @Test
    fun aFinishedCountdownClosesTheFlowAndARunningOneDoesNot() {
        // A STARTED countdown must emit nothing. Otherwise the first event read below would not be
        // Close.
        viewModel.sendIntent(AdditionalOrderContract.Action.ExpiredAdditionalOrder(CustomCountDownTimer.CountDownState.STARTED))
        viewModel.sendIntent(AdditionalOrderContract.Action.ExpiredAdditionalOrder(CustomCountDownTimer.CountDownState.FINISHED))

        assertEquals(AdditionalOrderContract.Navigation.Close, runBlocking { viewModel.uiEvent.first() })
        // Closing on a finished countdown does not switch the basket type.
        assertEquals(emptyList<BasketType>(), switchedTo)
    }

    @Test
    fun leavingTheFlowSwitchesTheBasketBackToDriveThenGoesBack() {
        viewModel.sendIntent(AdditionalOrderContract.Action.Refresh)

        // Checked right after sendIntent without idling the looper, so the switch has already been
        // recorded when sendIntent returns.
        assertEquals(listOf(BasketType.BASKET_V4_DRIVE), switchedTo)
        // Back is expected as the first event, after the switch.
        assertEquals(AdditionalOrderContract.Navigation.Back, runBlocking { viewModel.uiEvent.first() })
    }
}
