/*
 * Drives DriveSummaryViewModel with a SavedStateHandle holding the anabel key and the distance,
 * plus fakes that record each lookup, service setting and basket switch. The view model is
 * expected to look the store up on creation. Tests poll uiState until Success or Error through
 * awaitOnMain, which pumps the Robolectric main looper while an IO coroutine waits. The basket
 * loader fake always fails with FacilityIdSwitchNotNecessaryThrowable, so the success test checks
 * that this answer still leads to ServiceSet.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.exceptions.FacilityIdSwitchNotNecessaryThrowable
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import domain.usecases.SetStoreService
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The summary of the drive chosen on the map: its kinds of drive, and the choice of one.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DriveSummaryViewModelTest {

    /**
     * The two Drive services; only parking has a facilityServiceId, and that is the value the
     * basket switch must receive.
     */
    private val pedestrian = StoreService(id = "294", label = "Drive piéton", storeServiceType = StoreServiceType.Drive)
    private val parking = StoreService(id = "310", label = "Drive parking", storeServiceType = StoreServiceType.Drive, facilityServiceId = "A1QD-310-0001")
    /**
     * The middle service is given only an id and no Drive type. The summary is expected to leave
     * it out and keep the two drives in list order.
     */
    private val store = Store(id = "1", name = "Drive Nord", anabelKey = "0001", storeServices = listOf(pedestrian, StoreService(id = "151"), parking))
    private val lookups = mutableListOf<AnabelKey>()
    private val serviceSelections = mutableListOf<SetStoreService.Param>()
    private val basketSwitches = mutableListOf<FacilityServiceId>()
    /**
     * Read on every lookup call, so flipping it between calls switches the fake from failure to
     * success without rebuilding the view model.
     */
    private var lookupFails = false

    /**
     * The saved-state keys anabel and distanceInMeters carry the view model's arguments; the
     * lookup fake returns the same store for any key.
     */
    private fun viewModel() = DriveSummaryViewModel(
        SavedStateHandle(mapOf("anabel" to "0001", "distanceInMeters" to 850f)),
        object : GetFacilityDetailsByAnabelKeyUseCase {
            override suspend fun invoke(param: AnabelKey): Result<Store> {
                lookups += param
                return if (lookupFails) Result.failure(IOException("offline")) else Result.success(store)
            }
        },
        object : SimulateBasketSwitchUseCase {
            override suspend fun invoke(promoCode: String) = Result.success(BasketSwitchSimulation(emptyList()))
        },
        object : SetStoreService {
            override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
                serviceSelections += params
                return Result.success(Unit)
            }
        },
        object : FacilityServiceBasketLoader {
            // The basket already matches the service: the switch answers that it is not necessary.
            override suspend fun invoke(params: FacilityServiceId): Result<Basket> {
                basketSwitches += params
                return Result.failure(FacilityIdSwitchNotNecessaryThrowable.INSTANCE)
            }
        },
    )

    /**
     * Same wait as in the map tests: an IO coroutine runs block while the test thread idles the
     * main looper every 10 ms. After 10 s block is cancelled and the test fails.
     */
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) {
            result.cancel()
            throw AssertionError("the summary did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    @Test
    fun theChosenDriveListsItsKindsAndChoosingOneSetsThatServiceAndSwitchesTheBasketToItsFacilityService() {
        val viewModel = viewModel()
        // Exactly one lookup is expected before Success, made on creation with the key from the
        // saved state.
        awaitOnMain { while (viewModel.uiState.value !is DriveSummaryViewModel.UiState.Success) delay(5) }
        assertEquals(listOf(AnabelKey("0001")), lookups)
        assertEquals(
            DriveSummaryState(store, listOf(DriveType.DRIVE_PEDESTRIAN, DriveType.DRIVE_PARKING)),
            (viewModel.uiState.value as DriveSummaryViewModel.UiState.Success).summary,
        )

        // Choosing parking must set that service and switch the basket to its facility service id.
        // ServiceSet is still expected as the first event, even though the loader answers that the
        // switch is not necessary.
        viewModel.onDriveTypeSelected(DriveType.DRIVE_PARKING)

        assertEquals(DriveSummaryViewModel.Event.ServiceSet, awaitOnMain { viewModel.events.first() })
        assertEquals(listOf(SetStoreService.Param(store, parking)), serviceSelections)
        assertEquals(listOf(FacilityServiceId("A1QD-310-0001")), basketSwitches)
    }

    @Test
    fun aFailedStoreLookupShowsTheErrorAndARetryLooksAgain() {
        // Set before the view model is built, so the lookup made on creation fails and uiState
        // becomes Error.
        lookupFails = true
        val viewModel = viewModel()
        awaitOnMain { while (viewModel.uiState.value != DriveSummaryViewModel.UiState.Error) delay(5) }

        lookupFails = false
        // A retry through fetchStore, with the fake now succeeding. Two lookups in all show that
        // the retry queried again.
        viewModel.fetchStore()

        awaitOnMain { while (viewModel.uiState.value !is DriveSummaryViewModel.UiState.Success) delay(5) }
        assertEquals(2, lookups.size)
    }
}
