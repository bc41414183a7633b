/*
 * Tests the online order detail view model against a MockWebServer. The real repository, Retrofit
 * services, entity mappers and header builders are used, so a JSON answer is parsed and mapped
 * into the rows of orderDetailItems. Remote config is on only for the Refund tag, and analytics is
 * a proxy that records the name of each method called into tags. Each test enqueues server answers
 * in the order the requests are expected, then polls the state flows while draining the main
 * looper. A refund stored in the real preferences changes whether a refund is offered.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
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
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.ui.orders.online.OrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.ProductItem
import com.cysanex.fid.android.presentation.ui.orders.online.RefundRequestsInfoItem
import com.cysanex.fid.android.presentation.ui.orders.online.ReusableBagItem
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModelsNew.OrdersOnlineDetailsPaymentInfoModelNew
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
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
import retrofit2.converter.gson.GsonConverterFactory

/** The online order's detail: the order read from the server laid out in rows, its refund and cancel. */
@RunWith(RobolectricTestRunner::class)
class OrderOnlineDetailViewModelTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, shut down by
     * stopServer.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Shared by the mapper and by the second test, which stores a refund for "order-8" before
     * loading.
     */
    private val preferences = AppPreferencesStorage(context)
    /**
     * Method names in call order; the second test looks here for the error screen view.
     */
    private val tags = mutableListOf<String>()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): OrderOnlineDetailViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        val remoteConfig = object : CheckRemoteConfigUseCase {
            // True only for the Refund tag. The same check goes to both entity mappers and to the
            // view model, so every feature check here sees Refund on and every other tag off.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) =
                Result.success(params.tag == RemoteConfigTag.Refund)
        }
        val repository = OrderOnlineRepositoryImpl(
            retrofit.create(OrderOnlineApiService::class.java),
            retrofit.create(BffOrderOnlineApiService::class.java),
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
                        // Fixed values, so the auth headers can always be built.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                // Always the same token pair.
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        val facility = object : GetFacilityDetailsByAnabelKeyUseCase {
            // Throws if called; the order JSON is of type "LEX" and loads without a facility
            // lookup.
            override suspend fun invoke(param: AnabelKey): Result<Store> = error("not used: a home delivery")
        }
        // Records the name of each analytics call.
        val analytics = Proxy.newProxyInstance(
            OrderOnlineDetailAnalytics::class.java.classLoader, arrayOf(OrderOnlineDetailAnalytics::class.java)
        ) { _, method, _ -> tags += method.name; null } as OrderOnlineDetailAnalytics
        return OrderOnlineDetailViewModel(
            GetOrderOnlineDetailUseCase(environment, facility, repository),
            OrdersOnlineDetailsModelDataMapper(environment, preferences),
            remoteConfig,
            CancelOrderOnlineUseCase(repository),
            analytics,
        )
    }

    /**
     * Money with a two-place scale: amount(1258) is expected as "12,58€".
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    /** A home delivery of three days ago: milk delivered, coffee missing, a refund being processed. */
    private fun order(id: String) = """{"data":{"online_order":{"one_order_id":"$id","status":"DELIVERED","order_type":"LEX",
        "creation_date_time":"${DateTime.now().minusDays(3)}","one_order_amount":${amount(1500)},
        "one_order_dynamic_amount":${amount(1258)},"total_loyalty_amount":${amount(300)},
        "store":{"facility_service_id":"store-3","store_name":"City"},
        "offers":[{"gtin":"300","brand_name":"Farm","name":"Milk","category":"Dairy","quantity":2,"prepared_quantity":2,
          "offer_total_amount":${amount(258)},"offer_prepared_total_amount":${amount(258)},"prices":{"standard_price":${amount(129)}}},
          {"gtin":"400","brand_name":"Roast","name":"Coffee","category":"Grocery","quantity":1,"prepared_quantity":0,
          "offer_total_amount":${amount(1000)},"prices":{"standard_price":${amount(1000)}}}],
        "payment_info":[{"payment_choice":"CARD","payment_amount":${amount(958)}},{"payment_choice":"eLOYALTY","payment_amount":${amount(300)}}],
        "allowance_charge":[],"can_cancel_order":true,"bff_can_refund":true,"is_refundable":true},
        "refund_requests":[{"creation_date":"2026-12-10","update_date":"2026-12-11","bff_status":"PROCESSED",
          "refunds":[{"type":"Code Promo","amount":${amount(500)},"discount_code":"REMB1"}]}]}}"""

    /**
     * Up to 500 rounds of 10 ms, at least about five seconds. It returns the first state that is
     * neither Loading nor Uninitialized, so both Success and Error end the wait.
     */
    private fun awaitLoaded(viewModel: OrderOnlineDetailViewModel): ResultState<OrderDetailsViewState> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.orderDetailItems.value
            if (state !is ResultState.Loading && state !is ResultState.Uninitialized) return state
            Thread.sleep(10)
        }
        error("the order did not load")
    }

    /**
     * Waits until isCancelOrderLoading reads false, then blocks on the first event from events.
     */
    private fun awaitEvent(viewModel: OrderOnlineDetailViewModel): OrderDetailsEvent {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isCancelOrderLoading.value) return runBlocking { viewModel.events.first() }
            Thread.sleep(10)
        }
        error("the cancel did not end")
    }

    @Test
    fun orderReadFromTheServerShowsItsProductsAmountsRefundAndCancel() {
        // Answers are queued as the detail read first, then the cancel, which gets an empty 204.
        server.enqueue(MockResponse().setBody(order("order-7")))
        server.enqueue(MockResponse().setResponseCode(204))
        val viewModel = viewModel()

        viewModel.getOrderDetails("order-7", "bill", "cancel", "refund")
        val items = (awaitLoaded(viewModel) as ResultState.Success).data.items

        // The first recorded request is the detail read for "order-7".
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-7", server.takeRequest().path)
        val header = (items.first() as OrderHeaderDetails).orderHeaderDetailsModel
        // The shown amount comes from one_order_dynamic_amount, 1258 as "12,58€", not from
        // one_order_amount, 1500.
        assertEquals("12,58\u20AC", header.orderAmount)
        // total_loyalty_amount 300, at two decimal places, is expected as "3.0".
        assertEquals("3.0", header.loyaltyAmountString())
        // Non-payment sub-headers map to null, so this expects exactly one sub-header: the
        // eLOYALTY payment. The CARD payment is not among them.
        assertEquals(listOf("eLOYALTY"), header.subHeaders.map { (it as? OrdersOnlineDetailsPaymentInfoModelNew)?.paymentChoice })
        // All three flags are expected true for an order whose JSON marks it cancelable and
        // refundable.
        assertTrue(header.canCancelOrder && header.isRefundable && header.canRefundOrder)
        assertTrue("a refund can be asked: none stored yet", header.showRefund)
        assertTrue("delivered less than a month ago, paid online", header.canReturnProduct)
        // The refund-requests row is expected second, after the header. Its one request has status
        // "PROCESSED", expected as Processed.
        val refund = (items[1] as RefundRequestsInfoItem).refundRequests.single()
        assertEquals(RefundRequestStatusDomain.Processed(), refund.status)
        assertEquals("REMB1", refund.refunds.single().discountCode)
        // Product rows keep the JSON order. Coffee, with 0 of 1 prepared, is NOT_DELIVERED, and
        // Milk's total of 258 is 2.58.
        val products = items.filterIsInstance<ProductItem>().map { it.orderProductCardModel }
        assertEquals(listOf("Milk", "Coffee"), products.map { it.productDescription })
        assertEquals(OrderProductCardType.NOT_DELIVERED, products.last().cardType)
        assertEquals(2.58, products.first().totalPrice!!, 0.001)
        assertTrue(viewModel.isRefundFeatureEnabled.value)

        // The cancel takes the queued 204 and is expected to be sent as a DELETE.
        viewModel.cancelOrder("order-7")
        assertEquals(OrderDetailsEvent.CancelOrderSuccess("order-7"), awaitEvent(viewModel))
        assertEquals("DELETE", server.takeRequest().method)
    }

    @Test
    fun refundAlreadyAskedIsNotOfferedAgainAndFailuresAreTold() {
        // Stores "order-8" as already refunded before the view model is built.
        runBlocking { preferences.addRefundOrder("order-8") }
        // Queued answers: the detail, a failing cancel, then a failing second detail read.
        server.enqueue(MockResponse().setBody(order("order-8")))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.getOrderDetails("order-8", "bill", "cancel", "refund")
        val header = ((awaitLoaded(viewModel) as ResultState.Success).data.items.first() as OrderHeaderDetails).orderHeaderDetailsModel
        // With the refund in storage, the header no longer offers one and reports the stored
        // request.
        assertFalse(header.showRefund)
        assertTrue(header.hasRefundRequestInStorage)

        viewModel.cancelOrder("order-8")
        assertTrue(awaitEvent(viewModel) is OrderDetailsEvent.CancelOrderError)

        // The second read gets a 500, ends in Error, and the analytics call for the error screen
        // is recorded.
        viewModel.getOrderDetails("order-8", "bill", "cancel", "refund")
        assertTrue(awaitLoaded(viewModel) is ResultState.Error)
        assertTrue("sendScreenViewOrderError" in tags)
    }

    @Test
    fun bagOfAnOrderNotPreparedYetShowsTheOrderedQuantityAndPrice() {
        // two returnable bags ordered for 0.30 euros, on an order validated but not prepared yet
        val bag = """{"gtin":"500","name":"Sac","category":"Sacs","quantity":2,"prepared_quantity":0,"is_returnable_bag":true,
          "offer_total_amount":${amount(30)},"prices":{"standard_price":${amount(15)}}},"""
        // The bag is put at the head of offers and the status is changed to VALIDATED. Both
        // changes are text replacements, so they depend on the exact text order() produces.
        server.enqueue(MockResponse().setBody(
            order("order-9").replace("\"status\":\"DELIVERED\"", "\"status\":\"VALIDATED\"").replace("\"offers\":[", "\"offers\":[$bag")
        ))
        val viewModel = viewModel()

        viewModel.getOrderDetails("order-9", "bill", "cancel", "refund")
        val bagLine = (awaitLoaded(viewModel) as ResultState.Success).data.items.filterIsInstance<ReusableBagItem>().single()

        // The bag JSON has prepared_quantity 0 and offer_total_amount 30. Before preparation, the
        // line is expected to show the ordered 2 and 30 as "0,30€".
        assertEquals(2, bagLine.preparedQuantity)
        assertEquals("0,30\u20AC", bagLine.preparedPrice)
    }
}
