/*
 * Runs BasketSwitchSimulationViewModel with fakes and collects its events on the model's own
 * viewModelScope. Each test builds the model with a simulation result, starts the collector, calls
 * setArgs, then calls one action. It then idles the Robolectric main looper so the launched
 * coroutines finish before the assertions. The setter and loader fakes record what was stored and
 * switched; the analytics fake counts only confirm presses. The tests show that the fresh
 * simulation result, not the one passed to setArgs, decides between showing missing products and
 * switching.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.simulation

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.service.presentation.analytics.simulation.SimulationAnalyticsReporter
import domain.usecases.SetStoreService
import java.util.Date
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing the service first simulates the basket switch: products missing in the new service are
 * shown before anything changes; otherwise the service is stored and the basket moved to it.
 */
@RunWith(RobolectricTestRunner::class)
class BasketSwitchSimulationViewModelTest {

    private val store = Store(id = "0261", name = "Store")
    /**
     * The tests expect the basket switch and NavigateToSlot to use this same id string as the
     * facility service id.
     */
    private val service = StoreService(id = "0261-150-6", name = "Drive")
    /**
     * One missing product; used both as a fake answer and as the simulation argument to setArgs.
     */
    private val missing = BasketSwitchSimulation(
        listOf(MissingProduct("3017620422003", "Spread", false, MissingProductPictures(emptyList())))
    )

    private val storedSelections = mutableListOf<SetStoreService.Param>()
    private val switchedBaskets = mutableListOf<FacilityServiceId>()
    /**
     * Number of tagConfirmPressed calls; every other analytics method does nothing.
     */
    private var confirmTags = 0

    /**
     * The simulation fake hands back the given result unchanged on each call, so passing a failure
     * makes the simulation use case fail.
     */
    private fun viewModel(simulation: Result<BasketSwitchSimulation>) = BasketSwitchSimulationViewModel(
        object : SetStoreService {
            override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
                storedSelections += params
                return Result.success(Unit)
            }
        },
        object : FacilityServiceBasketLoader {
            override suspend fun invoke(params: FacilityServiceId): Result<Basket> {
                switchedBaskets += params
                return Result.success(Basket())
            }
        },
        object : SimulateBasketSwitchUseCase {
            override suspend fun invoke(promoCode: String): Result<BasketSwitchSimulation> = simulation
        },
        object : SimulationAnalyticsReporter {
            override fun sendScreenViewLad(displayMode: Int) = Unit
            override fun sendScreenViewLex(displayMode: Int) = Unit
            override fun tagConfirmPressedLad(displayMode: Int) = Unit
            override fun tagConfirmPressedLex(displayMode: Int) = Unit
            override fun tagCancelPressedLad(displayMode: Int) = Unit
            override fun tagCancelPressedLex(displayMode: Int) = Unit
            override fun sendScreenView() = Unit
            override fun tagCancelPressed() = Unit
            override fun tagConfirmPressed() { confirmTags++ }
        }
    )

    /**
     * Launches a collector on the model's viewModelScope and returns the list it fills. Items land
     * only when main-looper work runs, so callers idle the looper before reading. It is started
     * before the action so the collector is running when the action emits.
     */
    private fun BasketSwitchSimulationViewModel.collectedEvents(): List<BasketSwitchSimulationViewModel.Event> {
        val events = mutableListOf<BasketSwitchSimulationViewModel.Event>()
        viewModelScope.launch { this@collectedEvents.events.collect { events += it } }
        return events
    }

    @Test
    fun missingProductsAreShownBeforeTheServiceChanges() {
        val viewModel = viewModel(Result.success(missing))
        val events = viewModel.collectedEvents()
        // The simulation passed here lists nothing missing, yet the fake's fresh simulation
        // reports one, and the test expects the fresh one to decide.
        viewModel.setArgs(BasketSwitchSimulation(emptyList()), store, service)

        viewModel.checkSimulateBasketSwitch()
        // Runs the coroutines the action posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BasketSwitchSimulationViewModel.Event.NavigateToSimulate), events)
        // serviceState keeps the fresh simulation for the screen. Nothing is switched, and loading
        // must end false.
        assertEquals(missing, viewModel.serviceState.value?.simulation)
        assertEquals(emptyList<FacilityServiceId>(), switchedBaskets)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun withNothingMissingOrAFailedSimulationTheServiceIsSwitched() {
        // An empty simulation and a failed one must both switch: store the selection, move the
        // basket, then emit NavigateToHome followed by NavigateToBooklet.
        for (simulation in listOf(Result.success(BasketSwitchSimulation(emptyList())), Result.failure(IllegalStateException()))) {
            // The recording lists are fields of this one test instance, so they are cleared before
            // each round of the loop.
            storedSelections.clear(); switchedBaskets.clear()
            val viewModel = viewModel(simulation)
            val events = viewModel.collectedEvents()
            // Passes the missing-products simulation to show that this argument does not stop the
            // switch.
            viewModel.setArgs(missing, store, service)

            viewModel.checkSimulateBasketSwitch()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(SetStoreService.Param(store, service)), storedSelections)
            assertEquals(listOf(FacilityServiceId("0261-150-6")), switchedBaskets)
            assertEquals(
                listOf(BasketSwitchSimulationViewModel.Event.NavigateToHome, BasketSwitchSimulationViewModel.Event.NavigateToBooklet),
                events
            )
        }
    }

    @Test
    fun confirmingWithChosenDatesOpensTheSlotsOfTheNewService() {
        val viewModel = viewModel(Result.success(missing))
        val events = viewModel.collectedEvents()
        // With a chosen date, confirming is expected to tag the confirm once, move the basket and
        // emit NavigateToSlot with the service id instead of going home.
        viewModel.setArgs(missing, store, service, selectedDateFilter = listOf(Date(0)))

        viewModel.confirmServiceSelection()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, confirmTags)
        assertEquals(listOf(FacilityServiceId("0261-150-6")), switchedBaskets)
        assertEquals(listOf(BasketSwitchSimulationViewModel.Event.NavigateToSlot("0261-150-6")), events)
    }

    @Test
    fun datesChosenBeforeTheSimulationStillOpenTheSlotsWhenTheSwitchIsConfirmed() {
        val viewModel = viewModel(Result.success(missing))
        val events = viewModel.collectedEvents()
        // The dates given to setArgs must survive the simulation step: after NavigateToSimulate,
        // confirming still leads to NavigateToSlot.
        viewModel.setArgs(missing, store, service, selectedDateFilter = listOf(Date(0)))

        viewModel.checkSimulateBasketSwitch()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.confirmServiceSelection()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                BasketSwitchSimulationViewModel.Event.NavigateToSimulate,
                BasketSwitchSimulationViewModel.Event.NavigateToSlot("0261-150-6"),
            ),
            events
        )
    }
}
