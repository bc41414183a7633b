/*
 * Checks the online-order slot sheet view model end to end over one local HTTP server. Slots are
 * fetched through the kotlinx-serialization slots API, and the order update goes through the Gson
 * orders API. Both APIs share the same server, so responses are consumed strictly in the order
 * each test enqueues them. The order repository is built from its real mappers and headers with
 * fixed tokens, while basket, remote config, user refresh and analytics are fixed in-memory
 * objects. Booking for the basket throws, so a sheet that books instead of updating the order
 * fails the test.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotListUseCase
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotsOhmUseCase
import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The slot sheet of an online order: the order store's slots from the slots API by day, less the
 * order's current slot, and the chosen one set on the order through the orders API.
 */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SlotListOhmViewModelTest {

    /**
     * Both Retrofit instances point here, so a test's enqueued responses serve the slot loads and
     * the order update alike, one per request.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Three slots over two days, listed out of order. The one with id now starts exactly at the
     * orderBeginSlot passed by openFor. The sheet is expected to drop it and group the rest by
     * day, giving [[a], [b]].
     */
    private val slotsBody = """{"data":[
        {"slot":{"id":"b","start_date":"2026-12-22T09:00:00","end_date":"2026-12-22T10:00:00"}},
        {"slot":{"id":"now","start_date":"2026-12-21T10:00:00","end_date":"2026-12-21T11:00:00"}},
        {"slot":{"id":"a","start_date":"2026-12-21T14:00:00","end_date":"2026-12-21T15:00:00"}}]}"""

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): SlotListOhmViewModel {
        // The slots API decodes with kotlinx serialization and ignores unknown keys, unlike the
        // orders API below, which uses Gson.
        val slotsApi = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffStoresManagementApi::class.java)
        // An empty basket of type NONE, matching the basketType that openFor passes.
        val basketCache = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket(type = BasketType.NONE))
        }
        // A single Retrofit instance creates both order services, so the update request body is
        // serialized by Gson.
        val ordersApi = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // The environment is built from the Robolectric application with a debug build type, and
        // feeds the mappers and the header builders.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Every remote-config check reads as disabled.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        val orders = OrderOnlineRepositoryImpl(
            ordersApi.create(OrderOnlineApiService::class.java),
            ordersApi.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            OrdersHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        // Fixed tokens for the auth headers; no test asserts on the headers.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        // The slot list comes from the real use cases over the server, and the order update from
        // the real UpdateOrderOnlineUseCase over the repository built above.
        return SlotListOhmViewModel(
            CheckoutGetSlotsOhmUseCase(
                CheckoutGetSlotListUseCase(basketCache, SlotRepository(SlotDataSource(slotsApi), SlotDataStoreSource(context)))
            ),
            object : BookSlotFromCheckoutUseCase {
                // Throws so that any path which books the slot for the basket, rather than
                // updating the order named in SlotAction.Update, fails the test.
                override suspend fun invoke(slotId: SlotId, facilityServiceId: FacilityServiceId): BookSlotResult =
                    throw AssertionError("an order's slot is not booked for the basket")
            },
            UpdateOrderOnlineUseCase(object : RefreshUserInteractor {
                // The user refresh run by the order update always succeeds.
                override suspend fun invoke() = Result.success(Unit)
            }, orders),
            NoAnalytics,
        )
    }

    /**
     * Starts block on the IO dispatcher. While it has not finished, the main looper is idled every
     * 10 ms so coroutines the view model posts there can run. After ten seconds the job is
     * cancelled and an AssertionError is thrown; otherwise the block's result is returned, or its
     * failure rethrown by await.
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
            throw AssertionError("the order's slot sheet did not get there within 10 s")
        }
        return runBlocking { result.await() }
    }

    /**
     * Opens the sheet in update mode for orderId at a fixed store. orderBeginSlot equals the start
     * of the slot with id now, which is what makes that slot drop out of the list.
     */
    private fun SlotListOhmViewModel.openFor(orderId: String) = init(
        storeId = "0001-294-1",
        slotAction = SlotAction.Update(orderId, "0001-294-1"),
        basketType = BasketType.NONE,
        slotType = null,
        orderBeginSlot = "2026-12-21T10:00:00",
        orderCreationDate = "2026-12-18T08:00:00",
    )

    /**
     * Waits for the first Success state and flattens it to slot ids per day, in the iteration
     * order of the day map.
     */
    private fun SlotListOhmViewModel.awaitDays(): List<List<String>> =
        awaitOnMain { dailySlots.first { it is DailySlotListState.Success } as DailySlotListState.Success }
            .dailySlots.values.map { day -> day.map { it.slotId.id } }

    @Test
    fun `an order's slots come by day without its current slot, and the chosen one is set on the order`() {
        // The first response answers the slot load, and the 204 answers the order update.
        server.enqueue(MockResponse().setBody(slotsBody))
        server.enqueue(MockResponse().setResponseCode(204))
        val model = viewModel()
        model.openFor("order-7")

        assertEquals(listOf(listOf("a"), listOf("b")), model.awaitDays())
        // The slot list is fetched from a path made only from the store id.
        assertEquals("/0001-294-1/slots", server.takeRequest().requestUrl!!.encodedPath)

        // Choosing b must update order-7 with b's id, not book it on the basket.
        model.selectSlot(Slot(SlotId("b"), dateBegin = "2026-12-22T09:00:00"))
        assertEquals(SlotListEvents.OrderUpdated("order-7"), awaitOnMain { model.events.first() })
        val update = server.takeRequest()
        assertEquals("PUT", update.method)
        // path includes any query string, so the update must carry none.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-7", update.path)
        assertEquals("""{"slot_id":"b"}""", update.body.readUtf8())
        // Once the update has succeeded, no slot is left marked as processing.
        assertNull(model.processingSlot.value)
    }

    @Test
    fun `a refused update is a slot error, and a failed load an error the retry clears`() {
        // Responses in order: the first load fails with 500, the retry receives the slots, and the
        // update is refused with 409.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(slotsBody))
        server.enqueue(MockResponse().setResponseCode(409))
        val model = viewModel()
        model.openFor("order-8")

        awaitOnMain { model.dailySlots.first { it is DailySlotListState.Error } }
        // The retry is given the same begin and creation dates that openFor used.
        model.retry("2026-12-21T10:00:00", "2026-12-18T08:00:00")
        assertEquals(listOf(listOf("a"), listOf("b")), model.awaitDays())

        model.selectSlot(Slot(SlotId("a"), dateBegin = "2026-12-21T14:00:00"))
        // A refused update is reported as SlotBookError, not as a load error.
        assertEquals(SlotListEvents.SlotBookError, awaitOnMain { model.events.first() })
        // Exactly three requests are made: the failed load, the retried load and the refused
        // update, so the refusal triggers no reload.
        assertEquals(3, server.requestCount)
        // The refused update leaves the list in its Success state.
        assertTrue(model.dailySlots.value is DailySlotListState.Success)
    }

    @Test
    fun `the sheet's retry after a failed load still leaves out the order's current slot`() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody(slotsBody))
        val model = viewModel()
        model.openFor("order-9")

        awaitOnMain { model.dailySlots.first { it is DailySlotListState.Error } }
        // Retried without arguments, the sheet still drops the slot starting at the begin date
        // given to openFor, so that date is kept from the first open.
        model.retry()
        assertEquals(listOf(listOf("a"), listOf("b")), model.awaitDays())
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
