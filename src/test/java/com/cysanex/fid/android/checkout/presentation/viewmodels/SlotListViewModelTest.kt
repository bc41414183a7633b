/*
 * Exercises the drive slot sheet view model with in-memory use cases whose behaviour is set
 * through test fields. slots holds what the next slot query returns, and bookResults is a queue
 * consumed one entry per booking. slotQueries and bookings record every call made. The service
 * selection goes through the real ServiceSelectionRepositoryImpl over a MutableStateFlow, so a
 * move to the mirror drive can be read back. Each test stores a drive with selectDrive, builds the
 * view model, calls reloadSlots and waits on its flows through awaitOnMain.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.interactors.basket.UpdateYieldFeesForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation as Simulation
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.CollabDeliveryType
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository
import java.io.IOException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The slot sheet of the drive map and of the basket switch: the selected service's slots by day, a
 * chosen slot booked on its service, a mirror drive slot booked once the selection is moved to it.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SlotListViewModelTest {

    /**
     * The drive stored by selectDrive; queries and plain bookings are checked against its
     * facilityServiceId.
     */
    private val drive = StoreService(id = "294", facilityServiceId = "0001-294-1", storeServiceType = StoreServiceType.Drive)
    /**
     * A second drive flagged isMirror. GetDriveServiceUseCase resolves only this id, and only with
     * isMirror true, and a basket switch simulated with this id reports the missing product.
     */
    private val mirror = StoreService(id = "295", facilityServiceId = "0001-295-1", storeServiceType = StoreServiceType.Drive, isMirror = true)
    /**
     * Available slot on the first of two days.
     */
    private val monday = Slot(SlotId("a"), dateBegin = "2026-12-21T10:00:00", dateEnd = "2026-12-21T11:00:00", status = "OPEN", isAvailable = true)
    /**
     * Available slot on the day after monday.
     */
    private val tuesday = Slot(SlotId("b"), dateBegin = "2026-12-22T09:00:00", dateEnd = "2026-12-22T10:00:00", status = "OPEN", isAvailable = true)
    /**
     * Has the same times as tuesday but carries the mirror's facilityServiceId and isMirror, so
     * booking it is checked against the mirror's id.
     */
    private val mirrorSlot = tuesday.copy(slotId = SlotId("m"), facilityServiceId = FacilityServiceId("0001-295-1"), isMirror = true)
    private val basket = Basket(type = BasketType.BASKET_V4_DRIVE)
    /**
     * The one product that the simulated switch to the mirror reports as missing.
     */
    private val missing = MissingProduct("3000", "Glace", false, MissingProductPictures(emptyList()))

    // The stored selection, through the program's own repository.
    private val selection: ServiceSelectionRepository = ServiceSelectionRepositoryImpl(
        object : ServiceSelectionRepositoryImpl.ServicePersistence {
            // Holds the current selection. Each set or clear replaces the whole value, so every
            // read and observer sees the latest write.
            val kept = MutableStateFlow(ServiceSelection())
            override fun observeServiceSelection(): Flow<ServiceSelection> = kept
            override suspend fun getServiceSelection(): ServiceSelection = kept.value
            override suspend fun setServiceSelection(store: Store, storeService: StoreService) { kept.value = ServiceSelection(store, storeService) }
            override suspend fun setStoreService(storeService: StoreService) { kept.value = kept.value.copy(storeService = storeService) }
            override suspend fun clear() { kept.value = ServiceSelection() }
        },
    )
    /**
     * Returned by every remote-config check. When it is true, the slot query is made with its
     * second flag set to true.
     */
    private var omrEnabled = false
    /**
     * Listed out of day order; the sheet groups the slots by day with monday first.
     */
    private var slots: Result<List<Slot>> = Result.success(listOf(tuesday, monday))
    /**
     * Each booking removes the first entry, so a test must enqueue one result per booking it
     * expects; an empty list makes removeAt throw.
     */
    private var bookResults = mutableListOf<BookSlotResult>()
    private val slotQueries = mutableListOf<GetStoreServiceSlotUseCase.Params>()
    private val bookings = mutableListOf<Pair<SlotId, FacilityServiceId>>()

    private fun viewModel() = SlotListViewModel(
        object : GetSlotsUseCase {
            override suspend fun invoke(params: GetStoreServiceSlotUseCase.Params): Result<ServiceSlot> {
                // Records the query before answering it, so loads that fail are counted too.
                slotQueries += params
                // A successful list is wrapped into a ServiceSlot with false and
                // CollabDeliveryType.NONE; a failure passes through unchanged.
                return slots.map { ServiceSlot(it, false, CollabDeliveryType.NONE) }
            }
        },
        object : GetServiceSelectionUseCase {
            // runCatching turns a failing read of the selection into a failed Result.
            override suspend fun invoke(): Result<ServiceSelection> = runCatching { selection.getServiceSelection() }
        },
        object : BookSlotFromCheckoutUseCase {
            override suspend fun invoke(slotId: SlotId, facilityServiceId: FacilityServiceId): BookSlotResult {
                bookings += slotId to facilityServiceId
                return bookResults.removeAt(0)
            }
        },
        object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke(): Result<Basket> = Result.success(basket)
        },
        object : UpdateYieldFeesForCurrentBasketUseCase {
            override suspend fun invoke(param: Slot): Result<Basket> = Result.success(basket)
        },
        object : UpdateOrderUseCase {
            override suspend fun invoke(param: UpdateOrderUseCase.Params): Result<Unit> = Result.success(Unit)
        },
        object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(omrEnabled)
        },
        UpdateStoreServiceUseCase(selection),
        object : SimulateBasketSwitchUseCase {
            override suspend fun invoke(promoCode: String): Result<BasketSwitchSimulation> =
                Result.success(Simulation(if (promoCode == mirror.facilityServiceId) listOf(missing) else emptyList()))
        },
        object : GetDriveServiceUseCase {
            // Resolves the mirror only for its id with isMirror true; every other pair fails with
            // IOException.
            override suspend fun invoke(facilityServiceId: FacilityServiceId, isMirror: Boolean): Result<StoreService> =
                if (facilityServiceId.value == mirror.facilityServiceId && isMirror) Result.success(mirror)
                else Result.failure(IOException("no store service $facilityServiceId"))
        },
        NoAnalytics,
    )

    /**
     * Starts block on the IO dispatcher and idles the main looper every 10 ms until it ends. After
     * ten seconds it cancels the block and throws AssertionError; otherwise it returns the result,
     * or rethrows the failure through await.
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
            throw AssertionError("the slot sheet did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    /**
     * Run before viewModel() in each test, so the first read of the selection already finds the
     * drive.
     */
    private fun selectDrive() = runBlocking {
        selection.setSelectedService(Store(id = "1", name = "Drive Nord", anabelKey = "0001"), drive)
    }

    @Test
    fun `the selected drive's slots come by day and a chosen slot is booked on the drive`() {
        selectDrive()
        bookResults += BookSlotSuccess(hasMissingProducts = false, basket = basket)
        val model = viewModel()
        model.reloadSlots()

        val days = awaitOnMain { model.uiState.first { it is SlotsState.SuccessState } as SlotsState.SuccessState }.dailySlots
        assertEquals(listOf(listOf(monday), listOf(tuesday)), days.values.toList())
        // One query is made for the drive's id with the second flag false, since omrEnabled is
        // still off here.
        assertEquals(listOf(GetStoreServiceSlotUseCase.Params("0001-294-1", false)), slotQueries)
        // isDrive reads true because the selected service is of type Drive.
        assertTrue(model.isDrive.value)

        model.selectSlot(monday)
        // The booked event carries the slot and the basket from the queued BookSlotSuccess.
        assertEquals(SlotListEvents.SlotBooked(monday, basket), awaitOnMain { model.events.first() })
        assertEquals(listOf(SlotId("a") to FacilityServiceId("0001-294-1")), bookings)
    }

    @Test
    fun `a mirror drive slot shows the products it loses and is booked once the service moves to it`() {
        selectDrive()
        omrEnabled = true
        // Slots for the drive and for its mirror come back in the same list.
        slots = Result.success(listOf(monday, mirrorSlot))
        bookResults += BookSlotSuccess(hasMissingProducts = true, basket = basket)
        val model = viewModel()
        model.reloadSlots()

        // With a mirror slot in the list, the view model exposes the mirror's facility service id
        // once it has resolved it.
        assertEquals(FacilityServiceId("0001-295-1"), awaitOnMain { model.selectedFacilityServicedId.first { it != null } })
        // The basket lines come from the switch simulation run with the mirror's id, so they hold
        // the missing product.
        assertEquals(listOf(missing), awaitOnMain { model.basketLines.first { it.isNotEmpty() } })
        // Remote config now reads true, so the one query for the drive has its second flag true.
        assertEquals(listOf(GetStoreServiceSlotUseCase.Params("0001-294-1", true)), slotQueries)

        model.selectSlot(mirrorSlot)
        assertEquals(SlotListEvents.SlotBooked(mirrorSlot, basket), awaitOnMain { model.events.first() })
        // The booking goes to the mirror's facility service, not to the drive that was selected.
        assertEquals(listOf(SlotId("m") to FacilityServiceId("0001-295-1")), bookings)
        // After the booking, the stored selection points at the mirror, set through
        // UpdateStoreServiceUseCase.
        assertEquals(mirror, runBlocking { selection.getServiceSelection().storeService })
    }

    @Test
    fun `a slot taken meanwhile is reported and the list reloaded, and a failed load is an error`() {
        selectDrive()
        // The next booking is refused with SlotNotBooked(true).
        bookResults += SlotNotBooked(true)
        val model = viewModel()
        model.reloadSlots()
        awaitOnMain { model.uiState.first { it is SlotsState.SuccessState } }

        // Set to fail before the slot is chosen, so the reload that follows the refused booking
        // ends in the error state.
        slots = Result.failure(IOException("offline"))
        model.selectSlot(tuesday)
        assertEquals(SlotListEvents.SlotUnavailableEvent(tuesday), awaitOnMain { model.events.first() })
        // The error state carries the exception from the failed load.
        val error = awaitOnMain { model.uiState.first { it is SlotsState.ErrorState } as SlotsState.ErrorState }
        assertEquals("offline", error.error.message)
        // Two queries are made: the first load and the reload after the refusal.
        assertEquals(2, slotQueries.size)
    }

    /**
     * Analytics that records nothing: every call returns Unit.
     */
    private object NoAnalytics : ServiceSlotAnalytics {
        override fun tagActionSelectSlotClick(rdvList: Collection<List<Slot>>) = Unit
        override fun sendScreenViewHomeSlotChoice(rdvList: Collection<List<Slot>>, searchInterval: Int, searchSelected: Int) = Unit
        override fun sendTagSlotConfirmationError(errorCode: String, errorDetail: Boolean, store: String?) = Unit
        override fun tagHasOmrSlotLink() = Unit
        override fun tagClickOnOmrLink() = Unit
        override fun tagOrderActionSlotSelection(withYield: Boolean, store: String?) = Unit
        override fun tagOrderFreeSlotSelection(withYield: Boolean, store: String?) = Unit
        override fun tagCheckoutFreeSlotSelection(serviceType: BasketType?, storeServiceType: StoreServiceType?, hasSlotSelected: Boolean) = Unit
        override fun tagCheckoutYieldSlotSelection(serviceType: BasketType?, storeServiceType: StoreServiceType?, hasSlotSelected: Boolean) = Unit
        override fun tagOrderYieldSlotSelection(withYield: Boolean, store: String?) = Unit
        override fun tagCheckoutActionSlotSelection(serviceType: BasketType?, storeServiceType: StoreServiceType?, hasSlotSelected: Boolean, searchSelected: Int) = Unit
        override fun sendSlotChoicesScreenView(
            serviceType: BasketType?,
            storeServiceType: StoreServiceType?,
            rdvList: Collection<List<Slot>>,
            searchInterval: Int,
            searchSelected: Int,
            slotOrigin: ServiceSlotOrigin,
        ) = Unit
    }
}
