/*
 * Runs the store service slot view model against a local HTTP server through the real slot
 * repository and use cases. The selected service is held by ServiceSelectionRepositoryImpl over an
 * in-memory flow that starts on a Clcv home service. Basket cache, synchronization and booking are
 * in-memory objects: booking records its parameter and succeeds, and synchronization returns
 * whatever synchronized holds. Each test opens the screen with GetSlotDetails and waits through
 * awaitOnMain for a state with a day index. It then changes the day, books or reopens, and reads
 * the outcome from uiState or from the first uiEvent.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.slot

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.basket4.slotCloseCode
import app.remoteconfig.RemoteConfigEnabledUseCase
import checkout.slot.SlotReducer.SlotEvent
import checkout.slot.SlotReducer.SlotIntent
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotListUseCase
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotYieldListUseCase
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotsUseCase
import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.domain.interactors.basket.BookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetDriveServiceUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketErrorMessage
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The slot screen of a store service: the selected service's slots from the slots API by day, one
 * day shown at a time, and the chosen slot booked for the current basket.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ServiceSlotViewModelTest {

    /**
     * Slot loads are answered with the enqueued responses, in order.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Two slots on two days, the later one listed first. The screen groups them by day, with day 0
     * holding a and day 1 holding b.
     */
    private val slotsBody = """{"data":[
        {"slot":{"id":"b","start_date":"2026-12-22T09:00:00","end_date":"2026-12-22T10:00:00"}},
        {"slot":{"id":"a","start_date":"2026-12-21T14:00:00","end_date":"2026-12-21T15:00:00"}}]}"""
    /**
     * The service selected at the start. Its facilityServiceId is both the slot path segment and
     * the booking's service.
     */
    private val home = StoreService(id = "294", facilityServiceId = "0001-294-1", storeServiceType = StoreServiceType.Clcv)
    private val basket = Basket(type = BasketType.BASKET_V4_HOME_DELIVERY_NAL)
    /**
     * Read by SynchronizeCurrentBasketUseCase at each call. A test sets it before building the
     * view model to put an error message on the synced basket.
     */
    private var synchronized = basket
    /**
     * Every booking parameter, in call order.
     */
    private val bookings = mutableListOf<BookSlotForCurrentBasketUseCase.Param>()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): ServiceSlotViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffStoresManagementApi::class.java)
        // One repository is shared by the free and the yield slot list use cases.
        val repository = SlotRepository(SlotDataSource(api), SlotDataStoreSource(context))
        val basketCache = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(basket)
        }
        val selection = ServiceSelectionRepositoryImpl(
            object : ServiceSelectionRepositoryImpl.ServicePersistence {
                // The selection holds the home service from the start, so the first load needs no
                // selection step.
                val kept = MutableStateFlow(ServiceSelection(Store(id = "1", name = "Nord"), home))
                override fun observeServiceSelection(): Flow<ServiceSelection> = kept
                override suspend fun getServiceSelection(): ServiceSelection = kept.value
                override suspend fun setServiceSelection(store: Store, storeService: StoreService) { kept.value = ServiceSelection(store, storeService) }
                override suspend fun setStoreService(storeService: StoreService) { kept.value = kept.value.copy(storeService = storeService) }
                override suspend fun clear() { kept.value = ServiceSelection() }
            },
        )
        val getSelection = object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> = runCatching { selection.getServiceSelection() }
        }
        return ServiceSlotViewModel(
            CheckoutGetSlotsUseCase(
                CheckoutGetSlotListUseCase(basketCache, repository),
                CheckoutGetSlotYieldListUseCase(repository),
                object : GetUserInfoStoreUseCase { override suspend fun invoke() = Result.success(AccountInfo()) },
                basketCache,
                object : IsUserConnectedUseCase { override suspend fun invoke() = Result.success(Unit) },
                getSelection,
            ),
            getSelection,
            basketCache,
            object : SynchronizeCurrentBasketUseCase {
                override suspend fun invoke() = Result.success(synchronized)
            },
            object : BookSlotForCurrentBasketUseCase {
                override suspend fun invoke(param: BookSlotForCurrentBasketUseCase.Param): Result<Basket> {
                    // Records the parameter and always answers with the same basket.
                    bookings += param
                    return Result.success(basket)
                }
            },
            object : GetDriveServiceUseCase {
                // Always fails, so no mirror drive is ever found here.
                override suspend fun invoke(facilityServiceId: FacilityServiceId, isMirror: Boolean) =
                    Result.failure<StoreService>(IllegalStateException("no mirror drive here"))
            },
            UpdateStoreServiceUseCase(selection),
            object : CheckRemoteConfigUseCase {
                // Every remote-config flag reads as disabled.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            },
            object : SimulateBasketSwitchUseCase {
                // The simulated switch never reports missing products.
                override suspend fun invoke(promoCode: String) = Result.success(BasketSwitchSimulation(emptyList()))
            },
            NoAnalytics,
            SavedStateHandle(),
        )
    }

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
            throw AssertionError("the slot screen did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    /**
     * Sends GetSlotDetails with no slot and every origin flag false, which loads the slots of the
     * selected service.
     */
    private fun ServiceSlotViewModel.open() =
        sendIntent(SlotIntent.GetSlotDetails(null, null, isFromOrderDetail = false, isFromHomePage = false, slotId = null, isSlotBooked = false))

    @Test
    fun `the selected service's slots come by day, a day is picked, and a chosen slot is booked on the service`() {
        server.enqueue(MockResponse().setBody(slotsBody))
        val model = viewModel()
        model.open()

        // A non-null slotDateMapIndex marks the first state with days to show. It starts on the
        // first day, so slots holds only a.
        val shown = awaitOnMain { model.uiState.first { it.slotDateMapIndex != null } }
        assertEquals(listOf(listOf("a"), listOf("b")), shown.slotMap!!.values.map { day -> day.map { it.slotId.id } })
        assertEquals(listOf("a"), shown.slots!!.map { it.slotId.id })
        assertEquals("/0001-294-1/slots", server.takeRequest().requestUrl!!.encodedPath)

        // Switching to index 1 replaces slots with the second day's list, which holds only b.
        model.sendIntent(SlotIntent.UpdateDate(1))
        val tuesday = awaitOnMain { model.uiState.first { it.slotDateMapIndex == 1 } }.slots!!.single()
        assertEquals("b", tuesday.slotId.id)

        model.bookSlot(tuesday)
        assertEquals(SlotEvent.BookSlotSuccess(tuesday, basket), awaitOnMain { model.uiEvent.first() })
        // The booking pairs the slot's id with the selected service's facility service id.
        assertEquals(listOf(BookSlotForCurrentBasketUseCase.Param(SlotId("b"), FacilityServiceId("0001-294-1"))), bookings)
    }

    @Test
    fun `a slot closed meanwhile is unavailable, its reload is a refresh, and a failed load ends loading with an error`() {
        server.enqueue(MockResponse().setBody(slotsBody))
        // Answers the reload started by the second open below.
        server.enqueue(MockResponse().setResponseCode(503))
        // The synced basket carries slotCloseCode, so booking ends in SlotUnavailableError instead
        // of BookSlotSuccess.
        synchronized = basket.copy(errorMessages = listOf(BasketErrorMessage(code = slotCloseCode)))
        val model = viewModel()
        model.open()
        val monday = awaitOnMain { model.uiState.first { it.slotDateMapIndex != null } }.slots!!.single()

        model.bookSlot(monday)
        val unavailable = awaitOnMain { model.uiEvent.first() } as SlotEvent.Error
        assertTrue(unavailable.throwable is ServiceSlotViewModel.SlotUnavailableError)

        // every value the refresh flag takes, as it is set (the reload may end before the test reads the flag)
        val refreshing = mutableListOf<Boolean>()
        // With Unconfined, each value is recorded as it is emitted, so a true that is soon reset
        // is not missed.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) { model.isRefreshing.collect { refreshing += it } }
        // Opening again while slots are already shown makes the reload a refresh, so isRefreshing
        // goes true.
        model.open()
        // The 503 on the reload ends as an Error event.
        awaitOnMain { model.uiEvent.first() as SlotEvent.Error }
        watch.cancel()
        assertTrue(refreshing.toString(), true in refreshing)
        // After the failure, the loading and refreshing flags are both cleared.
        assertFalse(model.uiState.value.isLoading)
        assertFalse(model.isRefreshing.value)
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
