/*
 * Drives the real DriveMapViewModel through in-memory fakes and checks what it publishes. The fake
 * repository answers the coordinate search with two stores: one with a Drive service that has a
 * slot on the first day only, and one with only a Clcv service. Its other members throw, so a test
 * fails if the view model reaches them. The password, simulation, service-setting and
 * basket-loading fakes record their inputs in shared lists, which the tests read after acting.
 * Every wait goes through awaitOnMain, which pumps the Robolectric main looper while an IO
 * coroutine waits, so the view model's main-thread work can go on.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import account.password.VerifyPasswordUseCase
import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.design.components.compose.otp.CodeMessageStatus
import com.cysanex.fid.android.domain.exceptions.IncorrectPasswordException
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.models.service.models.StoreCoordinates
import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityServiceBff
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.service.models.StoreServicesPictos
import com.cysanex.fid.android.service.domain.interactors.FetchDriveUseCase
import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository
import domain.usecases.SetStoreService
import java.util.ArrayList
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drive map: the drives around a position with their day filters, a drive chosen without or
 * with a filtered day, and the store 8000 code.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DriveMapViewModelTest {

    /**
     * Expected to become the only map point. Its Drive service lists a slot for the first day and
     * null for the second, which the first test reads as day 0 with drives and day 1 without. Its
     * id is "1", but the point's storeId is expected to be its anabelKey.
     */
    private val driveWithSlotToday = Store(
        id = "1",
        name = "Drive Nord",
        anabelKey = "0001",
        address = StoreAddress(coordinatesPojo = StoreCoordinates(48.9, 2.3), addressOne = "1 rue A", postCode = "75018", city = "Paris"),
        storeServices = listOf(
            StoreService(id = "0001_001", facilityServiceId = "0001_001", storeServiceType = StoreServiceType.Drive, slotsJ0J1 = listOf("2026-12-15T10:00", null)),
        ),
    )
    /**
     * Has no Drive service, only a Clcv one, so the first test expects it to be left out of the
     * points even though the repository returns it.
     */
    private val storeWithoutDrive = Store(
        id = "2",
        anabelKey = "0002",
        address = StoreAddress(coordinatesPojo = StoreCoordinates(48.8, 2.4)),
        storeServices = listOf(StoreService(id = "0002_151", storeServiceType = StoreServiceType.Clcv)),
    )
    /**
     * Records each call to the fake SetStoreService in order. JUnit builds a fresh test instance
     * for each test, so the list starts empty every time.
     */
    private val serviceSelections = mutableListOf<SetStoreService.Param>()
    /**
     * Facility service ids handed to the fake basket loader; a non-empty list means the basket was
     * switched.
     */
    private val basketSwitches = mutableListOf<FacilityServiceId>()

    /**
     * Only fetchStoreFacilitiesByCoordinates answers; it ignores its arguments and always returns
     * both stores. Every other member throws through error().
     */
    private val repository = object : StoreFacilityRepository {
        override suspend fun getStoreByAnabelKey(anabelKey: String, includeProductsFlag: Boolean?): Result<Store> = error("not reached")
        override suspend fun fetchStoreFacilitiesByCoordinates(
            latitude: Double, longitude: Double, searchRadius: Int, withMainInfoFlag: Boolean,
            withFacilityAndServiceFlag: Boolean, withProductsFlag: Boolean, storeMax: Int, destinationServiceCode: Int,
        ): Result<StoreFacility> = Result.success(StoreFacility(listOf(driveWithSlotToday, storeWithoutDrive)))
        override suspend fun getEligibilityPostalCode(postalCode: String, codeService: String?): Result<StoreFacility> = error("not reached")
        override suspend fun fetchStoreByCoordinatesFromWS(
            latLon: LatLon?, radiusInMeters: Int, storeCategories: ArrayList<String>?,
            facilitiesFilter: ArrayList<String>?, pictosFilter: ArrayList<String>?,
        ): Result<StoreFacility> = error("not reached")
        override suspend fun fetchStoreByMetiRef(metiRef: String): Result<StoreFacility> = error("not reached")
        override suspend fun fetchServicesPicto(serviceCodes: List<String>): Result<StoreServicesPictos> = error("not reached")
        override suspend fun fetchBffStoreFacilityInformations(latitude: Double, longitude: Double): Result<StoreFacilityServiceBff> = error("not reached")
    }

    /**
     * Builds the view model on a real FetchDriveUseCase over the fake repository. Remote config
     * always answers enabled. The password fake accepts one fixed code and fails any other with
     * IncorrectPasswordException. The simulation reports one missing product only when
     * missingProducts is true, so the same drive selection can lead to the slot path or the
     * simulation.
     */
    private fun viewModel(missingProducts: Boolean = false) = DriveMapViewModel(
        FetchDriveUseCase(repository),
        object : RemoteConfigEnabledUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
        },
        object : VerifyPasswordUseCase {
            override suspend fun invoke(params: VerifyPasswordUseCase.Params): Result<Unit> =
                if (params.password == "1234") Result.success(Unit) else Result.failure(IncorrectPasswordException.INSTANCE)
        },
        object : SimulateBasketSwitchUseCase {
            override suspend fun invoke(promoCode: String) =
                Result.success(BasketSwitchSimulation(if (missingProducts) listOf(missingProduct()) else emptyList()))
        },
        object : SetStoreService {
            override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
                serviceSelections += params
                return Result.success(Unit)
            }
        },
        object : FacilityServiceBasketLoader {
            override suspend fun invoke(params: FacilityServiceId): Result<Basket> {
                basketSwitches += params
                return Result.success(Basket())
            }
        },
    )

    private fun missingProduct() = MissingProduct("3560070000000", "Eggs", false, MissingProductPictures(emptyList()))

    /**
     * Starts block on an IO coroutine, then idles the Robolectric main looper from the test thread
     * every 10 ms, so tasks the view model posts to the main thread run while block waits on them.
     * After 10 s it cancels block and fails the test. Once block has finished, runBlocking reads
     * the result and rethrows any exception that block threw.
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
            throw AssertionError("the drive map did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    /**
     * With the filter flag true, the first event must be DrivePointsFetched with one point. The
     * Clcv-only store is dropped, and the address is joined from line, post code and city with
     * spaces.
     */
    @Test
    fun theDrivesAroundAPositionGiveTheirPinsAndDayFilters() {
        val viewModel = viewModel()

        viewModel.fetchDrivePoints(48.85, 2.35, true)

        // Only the first emitted event counts; any other event type fails the cast.
        val event = awaitOnMain { viewModel.events.first() } as DriveMapViewModel.Event.DrivePointsFetched
        val point = event.drivePoints.single()
        assertEquals("0001", point.storeId)
        assertEquals("1 rue A 75018 Paris", point.address)
        // The slot list [value, null] gives hasSlots true then false. The filters mirror it as day
        // 0 with drives and day 1 without.
        assertEquals(listOf(true, false), point.dailySlots.map { it.hasSlots })
        assertEquals(listOf(0 to true, 1 to false), viewModel.filters.value.map { it.j to it.hasDrives })
        assertEquals(listOf(point), viewModel.drivePoints.value)
    }

    @Test
    fun aDriveChosenWithoutDayOpensItsSummaryAndWithADaySetsItsServiceForTheSlots() {
        val viewModel = viewModel()
        viewModel.fetchDrivePoints(48.85, 2.35, false)
        // Polls drivePoints every 5 ms, so this fetch is awaited through its state rather than
        // through an event.
        awaitOnMain { while (viewModel.drivePoints.value.isEmpty()) delay(5) }
        val point = viewModel.drivePoints.value.single()

        // With no filter chosen, selecting the point is expected to emit NavigateToSummary with
        // the anabel key and the distance passed in.
        viewModel.onDriveSelected(point, 850f)
        assertEquals(DriveMapViewModel.Event.NavigateToSummary("0001", 850f), awaitOnMain { viewModel.events.first() })

        // Choosing day 0, which has a slot, sends the next selection down the slot path. The
        // simulation here reports nothing missing, so the test expects a slotChannelEvent, one
        // SetStoreService call with the store and its only service, and one basket switch to that
        // service's facilityServiceId.
        viewModel.onFilterSelected(viewModel.filters.value.first())
        viewModel.onDriveSelected(point, 850f)
        awaitOnMain { viewModel.slotChannelEvent.first() }
        assertEquals(listOf(SetStoreService.Param(driveWithSlotToday, driveWithSlotToday.storeServices.single())), serviceSelections)
        assertEquals(listOf(FacilityServiceId("0001_001")), basketSwitches)
    }

    @Test
    fun aDriveWhoseSwitchLosesProductsGoesToTheSimulationWithoutSettingTheService() {
        // Same selection with a day filter, but the simulation now reports a missing product. The
        // test expects NavigateToSimulation carrying the drive, and no service set.
        val viewModel = viewModel(missingProducts = true)
        viewModel.fetchDrivePoints(48.85, 2.35, false)
        awaitOnMain { while (viewModel.drivePoints.value.isEmpty()) delay(5) }
        viewModel.onFilterSelected(viewModel.filters.value.first())

        viewModel.onDriveSelected(viewModel.drivePoints.value.single(), 850f)

        val event = awaitOnMain { viewModel.events.first() } as DriveMapViewModel.Event.NavigateToSimulation
        assertEquals(driveWithSlotToday, event.selectedStore)
        // One date, because exactly one filter was chosen before the selection.
        assertEquals(1, event.selectedDateFilter.size)
        assertTrue(serviceSelections.isEmpty())
    }

    @Test
    fun aWrongStoreCodeIsShownAndTheRightOneLeavesTheMap() {
        val viewModel = viewModel()

        // A code the password fake rejects. The wait ends when the status leaves Uninitialized,
        // and it must then be WrongPassword.
        viewModel.onConfirmCode("0000")
        awaitOnMain { while (viewModel.codeInputStatus.value == CodeMessageStatus.Uninitialized) delay(5) }
        assertEquals(CodeMessageStatus.WrongPassword, viewModel.codeInputStatus.value)

        // The accepted code: the first event must be NavigateToHome, and the status is expected
        // back at Uninitialized.
        viewModel.onConfirmCode("1234")
        assertEquals(DriveMapViewModel.Event.NavigateToHome, awaitOnMain { viewModel.events.first() })
        assertEquals(CodeMessageStatus.Uninitialized, viewModel.codeInputStatus.value)
    }
}
