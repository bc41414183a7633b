/*
 * Tests that the lucky-cart view model turns a ticket request into a shown ticket or an error, and
 * that a refresh takes it back to idle. Each test builds the view model through viewModel(gameOn).
 * Its repository always answers the same ticket, its remote-config check answers gameOn, and its
 * service-selection use case answers a failure. Intents go through send, which posts the intent
 * and then drains the main looper, so the state read straight after reflects the work the intent
 * started.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.LuckyCartRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.perf.FirebasePerformance
import app.remoteconfig.RemoteConfigEnabledUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The confirmation's lucky-cart ticket: shown when the game is on and the ticket comes; otherwise an error, and a refresh forgets it. */
@RunWith(RobolectricTestRunner::class)
class LuckyCartViewModelTest {

    /**
     * The one ticket every request returns. The first test expects the state to be a
     * LuckyCartTicket wrapping this same object.
     */
    private val ticket = LuckyCartTicketDomain(imageUrl = "http://localhost/ticket.png", redirectionUrl = "http://localhost/game")

    /**
     * gameOn is the only input that differs between the tests. With true, the expected state is
     * the ticket. With false, it is LuckyCartError even though the repository still succeeds, so
     * the outcome follows the config check and not the repository.
     */
    private fun viewModel(gameOn: Boolean) = LuckyCartViewModel(
        GetLuckyCartTicketUseCase(
            object : LuckyCartRepository {
                override suspend fun getLuckyCartTicket(orderConfirmationModel: OrderConfirmationModel?, categoryListByGtin: HashMap<String, CategoryModel>) =
                    Result.success(ticket)
            },
            object : CheckRemoteConfigUseCase {
                // Answers gameOn for any params, whatever tag is asked.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(gameOn)
            },
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("not used"))
            },
            LogicPerformance(FirebasePerformance.getInstance()),
        )
    )

    /**
     * Without draining the main looper, the assertion could run before the work posted for the
     * intent has produced its state.
     */
    private fun LuckyCartViewModel.send(intent: LuckyCartViewModel.LuckyCartIntent) {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTicketOfTheOrderIsShown() {
        val viewModel = viewModel(gameOn = true)

        // The null order confirmation and the empty category map are never read by the fake
        // repository, which ignores its arguments.
        viewModel.send(LuckyCartViewModel.LuckyCartIntent.GetLuckyCartTicket(null, HashMap()))

        assertEquals(LuckyCartViewModel.LuckyCartState.LuckyCartTicket(ticket), viewModel.currentState)
    }

    @Test
    fun withTheGameOffTheTicketIsAnErrorAndARefreshForgetsIt() {
        val viewModel = viewModel(gameOn = false)

        viewModel.send(LuckyCartViewModel.LuckyCartIntent.GetLuckyCartTicket(null, HashMap()))
        assertEquals(LuckyCartViewModel.LuckyCartState.LuckyCartError, viewModel.currentState)

        // The refresh is sent only after the error has been checked, so this covers the path from
        // LuckyCartError back to LuckyCartIdle.
        viewModel.send(LuckyCartViewModel.LuckyCartIntent.LuckyCartRefresh)
        assertEquals(LuckyCartViewModel.LuckyCartState.LuckyCartIdle, viewModel.currentState)
    }
}
