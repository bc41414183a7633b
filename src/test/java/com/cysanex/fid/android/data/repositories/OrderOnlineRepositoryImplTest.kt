/*
 * Checks the online orders repository against a MockWebServer: paged listing, one order's detail,
 * moving an order to another slot, cancelling it, and the failure cases. The helper builds the
 * real repository with real mappers and header builders, varying only the token and the remote
 * flag for additional orders, which both mappers receive. Responses are queued before the calls
 * and served in order, so each test's calls must follow the order of its enqueues. The assertions
 * show how API fields become domain values, including order types, decimal amounts and
 * additional-order fields that are kept only when the flag is on.
 */
package com.cysanex.fid.android.data.repositories

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The customer's online orders: the paged list, one order's detail, and its update and cancel. */
@RunWith(RobolectricTestRunner::class)
class OrderOnlineRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Its base URL is the prefix of each list entry's redirectionUrl.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })

    @After
    fun stopServer() = server.shutdown()

    /**
     * A new repository per call, so one test can compare the flag off and on against the same
     * server queue.
     */
    private fun repository(token: Token?, additionalOrdersEnabled: Boolean): OrderOnlineRepositoryImpl {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // Answers every remote configuration query with the same flag, so both mappers see
        // additional orders as on or off together.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) =
                Result.success(additionalOrdersEnabled)
        }
        return OrderOnlineRepositoryImpl(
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
                        // These values match the token provider's, so the Authorization assertion
                        // holds whichever source the headers read.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                // Returns the token passed to the helper; null triggers the sign-in failure.
                override suspend fun getToken(): Token? = token
            },
        )
    }

    /**
     * A JSON money object read as unscaled_amount divided by 10 to the power of scale, so
     * amount(1234) becomes 12.34.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    @Test
    fun ordersAreListedPageByPageAndTheirDetailIsRead() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        // A drive order with express_pickup true, cancel allowed, postpone refused, marked
        // eligible for additional order 42, and paid in store.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"online_order":{"one_order_id":"order-7","status":"PREPARED","order_type":"DRIVE",
                "express_pickup":true,"can_cancel_order":true,"can_postpone_order":false,"additional_order_eligible":true,
                "additional_order_id":42,"one_order_amount":${amount(1234)},"creation_date_time":"2026-12-01T10:00:00",
                "store":{"facility_service_id":"drive-1"},"slot_info":{"slot_id":"slot-1","slot_date_begin":"b","slot_date_end":"e","slot_cut_off":"c"},
                "payment_info":[{"payment_choice":"INSTORE"}]}}],
                "metadata":{"scrollhash":"hash-1","scrollpaging":"page-2"}}"""
            )
        )
        // The detail for the same id, now LEX and delivered, with 2000 ordered, 1950 prepared, one
        // product, one 500 delivery charge and one invoice.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7","status":"DELIVERED","order_type":"LEX",
                "additional_order_eligible":true,"additional_order_id":42,"creation_date_time":"2026-12-01T10:00:00",
                "one_order_amount":${amount(2000)},"one_order_prepared_amount":${amount(1950)},
                "store":{"facility_service_id":"store-3","store_name":"City"},
                "delivery_address":{"street_address_one":"1 main street","city_code":"75001","city":"Paris"},
                "offers":[{"gtin":"300","name":"Milk","quantity":2,"prepared_quantity":2,
                  "offer_prepared_total_amount":${amount(258)},"prices":{"sale_price":${amount(129)}}}],
                "payment_info":[{"payment_choice":"CARD","payment_date":"2026-12-02"}],
                "allowance_charge":[{"allowance_charge_amount":${amount(500)},"allowance_charge_description":"Delivery"}],
                "invoices_info":[{"invoice_url":"https://invoice/1","invoice_type":"BILL"}],
                "can_cancel_order":false,"tracking_url":"https://track/7"}}}"""
            )
        )

        // The flag is off here, so the list mapping drops additional-order eligibility.
        val repository = repository(token, additionalOrdersEnabled = false)
        val page = repository.getOrderList("hash-0", "page-1").getOrThrow()
        val listRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // The scroll hash and paging values go in the query as scrollhash and scrollpaging.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online?scrollhash=hash-0&scrollpaging=page-1", listRequest.path)
        assertEquals("access-1", listRequest.getHeader("access-token"))
        val order = page.orders.single()
        assertEquals("order-7", order.orderId)
        assertEquals(OrderStatus.Prepared, order.orderStatus)
        // DRIVE combined with express_pickup true gives DriveExpressPickup.
        assertEquals(OrderType.DriveExpressPickup, order.orderType)
        // 1234 at scale 2 is 12.34.
        assertEquals(12.34, order.orderAmount!!, 0.001)
        // redirectionUrl is the environment base URL followed by the order id.
        assertEquals(environment.getBaseUrl() + "order-7", order.redirectionUrl)
        // payment_choice INSTORE sets isInstorePayment, and the other two flags follow
        // can_cancel_order and can_postpone_order.
        assertTrue(order.isInstorePayment && order.canCancelOrder && !order.canPostponeOrder)
        // additional orders are off in the remote configuration: the order's eligibility is not kept
        assertFalse(order.additionalOrderEligible)
        // With the flag off, the id 42 is dropped as well.
        assertNull(order.additionalOrderId)
        assertEquals("page-2", page.pagingData?.scrollPaging)

        // A second repository with the flag on takes the next queued answer. After the call, the
        // first value of lastOrderDetail must equal the returned detail.
        val detail = repository(token, additionalOrdersEnabled = true).let { withAdditional ->
            withAdditional.getOrderDetail("order-7").getOrThrow().also {
                assertEquals(it, withAdditional.lastOrderDetail.first())
            }
        }
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-7", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // order_type LEX maps to H1h3.
        assertEquals(OrderType.H1h3, detail.orderType)
        assertEquals(OrderStatus.Delivered, detail.orderStatus)
        // 1950 at scale 2 gives 19.5.
        assertEquals(19.5, detail.orderPreparedAmount!!, 0.001)
        // With the flag on, additional_order_id 42 is kept as a Long.
        assertEquals(42L, detail.additionalOrderId)
        assertEquals("Paris", detail.deliveryAddress.city)
        assertEquals("Milk", detail.orderProductList.single().name)
        // The 500 charge at scale 2 becomes 5.0.
        assertEquals(5.0, detail.allowanceChargeList.single().allowanceChargeAmount, 0.001)
        // The payment date comes from payment_info's payment_date.
        assertEquals("2026-12-02", detail.orderPaymentDate)
        assertEquals("https://invoice/1", detail.invoicesInfo.single().invoiceUrl)
    }

    @Test
    fun anOrderIsMovedToAnotherSlotOrCancelledAndFailuresAreReported() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        // 204 No Content answers the update and the cancel; the 500 goes to the detail call.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository(token, additionalOrdersEnabled = false)

        // updateOrder takes the order id and the new slot id.
        assertTrue(repository.updateOrder("order-7", "slot-9").isSuccess)
        val update = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("PUT", update.method)
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-7", update.path)
        // The update authenticates with a Bearer Authorization header, while the list read used
        // the access-token header.
        assertEquals("Bearer id-1", update.getHeader("Authorization"))
        // The body carries only slot_id.
        assertEquals("""{"slot_id":"slot-9"}""", update.body.readUtf8())

        assertTrue(repository.cancelOrder("order-7").isSuccess)
        // Cancel is a DELETE; its path is not asserted.
        assertEquals("DELETE", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.method)

        // The detail call gets the 500 and fails.
        assertTrue(repository.getOrderDetail("order-7").isFailure)
        // With no token, getOrderList with default paging fails with RequireSignInThrowable.
        assertTrue(repository(null, false).getOrderList().exceptionOrNull() is RequireSignInThrowable)
        // Three requests in all, so the signed-out call never reached the server.
        assertEquals(3, server.requestCount)
    }
}
