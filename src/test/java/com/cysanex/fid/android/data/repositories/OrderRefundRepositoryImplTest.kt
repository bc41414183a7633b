/*
 * Tests the refund repository against a local MockWebServer in one test: it reads an order's
 * refund data, submits one chosen line, then checks a server error and a missing token.
 * `repository(token)` builds a new repository on each call. It wires a Gson Retrofit service to
 * the mock server, header builders made from the Robolectric application, and a TokenProvider that
 * returns the given token. Responses are queued up front, and each request takes the next one in
 * order, so the enqueue order must match the order of the repository calls. `takeRequest` then
 * returns the recorded requests in the order they were sent.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** An online order's refundable lines are read with their substitutes, and the chosen ones are sent back. */
@RunWith(RobolectricTestRunner::class)
class OrderRefundRepositoryImplTest {

    /**
     * Every repository built in the test talks to this one server, so its response queue and
     * request count cover all calls made in the test.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shutting the server down after each test releases its port and drops any responses left in
     * its queue.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * The token argument is only what the TokenProvider hands out. Passing null plays a signed-out
     * customer, while the header builders stay the same.
     */
    private fun repository(token: Token?) = OrderRefundRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(OrderOfflineApiService::class.java),
        OrdersHistoryHeaders(
            BaseHeaders(
                BaseAppPreferencesStorage(context),
                AppEnvironment(context, object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                ApplicationBuildInfo(context),
            )
        ),
        object : TokenProvider {
            // The captured token is returned as it is, so `repository(null)` makes the repository
            // see no token at all.
            override suspend fun getToken(): Token? = token
        },
    )

    /**
     * Builds the JSON for one offer line. The default `"null"` leaves `bff_replacement_offers` as
     * JSON null, and passing an array string nests other offers as substitutes. Quantity 2 at 129
     * cents (scale 2) gives the 258-cent paid total.
     */
    private fun offer(gtin: String, line: Int, replacements: String = "null") = """{"gtin":"$gtin","quantity":2,"name":"Milk $gtin",
        "prices":{"standard_price":{"unscaled_amount":129,"scale":2,"currency":"EUR"}},"category":"dairy",
        "prepared_quantity":2,"offer_total_amount":null,"offer_total_paid_amount":{"unscaled_amount":258,"scale":2,"currency":"EUR"},
        "original_item_line_number":$line,"item_line_number":$line,"bff_replacement_offers":$replacements}"""

    @Test
    fun refundLinesAreReadWithTheirSubstituteAndTheChoiceIsSent() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"refund_reasons":[{"key":"BROKEN","value":"Damaged product"}],
                "order":{"one_order_id":"order-5","store":{"facility_service_id":"drive-1"},
                "offers":[${offer("300", 1, "[" + offer("301", 7) + "]")}]}}}"""
            )
        )
        // The 204 answers the refund POST, and the 500 queued after it answers the second read at
        // the end of the test.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))

        // `getOrThrow` makes a failed Result fail the test here, with its original exception.
        val refund = repository(token).getRefundOrderProducts("order-5").getOrThrow()

        // The order id is placed in the refund path under the customer's online orders.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-5/refund", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        assertEquals("order-5", refund.orderId)
        // Each refund reason's `value` becomes its `title`.
        assertEquals("Damaged product", refund.refundReasons.single().title)
        val line = refund.offers.single()
        assertEquals(1, line.itemLineNumber)
        assertEquals(129, line.prices.standardPrice.unscaledAmount)
        // The single replacement offer is exposed as `substitutedProduct`. Its own line number 7
        // does not replace the parent's line number 1.
        assertEquals("301", line.substitutedProduct?.gtin)

        // Only `itemLine`, `selectedRefundQuantity` and `selectedRefundReasonKey` reach the
        // request body. The expected JSON below sends quantity 1 although the card's quantity is
        // 2.
        val chosen = OrderProductCardModel(
            gtin = "300", productTitle = "Milk", productSubTitle = null, productDescription = null, category = "dairy",
            totalPrice = 2.58, invoicePrice = 2.58, cardType = OrderProductCardType.DELIVERED, quantity = 2,
            deliveredQuantity = 2, productImageUrl = null, itemLine = 1, selectedRefundQuantity = 1,
            selectedRefundReasonKey = "BROKEN",
        )
        assertTrue(repository(token).submitRefundOrder("order-5", listOf(chosen), "one was broken").isSuccess)
        val sent = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        // The access token from the TokenProvider is sent in the `access-token` header.
        assertEquals("access-1", sent.getHeader("access-token"))
        // Gson writes the fields in this exact order, so this check compares the body as a whole
        // string.
        assertEquals(
            """{"order_id":"order-5","user_message":"one was broken","items":[{"item_line_number":1,"quantity":1,"refund_reason":"BROKEN"}]}""",
            sent.body.readUtf8()
        )

        // The queued 500 comes back as a failed Result rather than a thrown exception.
        assertTrue(repository(token).getRefundOrderProducts("order-5").isFailure)
        // The outer runCatching only catches a throw. A returned failure would leave
        // `exceptionOrNull()` null, so this check needs the call to throw RequireSignInThrowable.
        val noToken = runCatching { repository(null).getRefundOrderProducts("order-5") }
        assertTrue(noToken.exceptionOrNull() is RequireSignInThrowable)
        // Three requests in total: the signed-out call never reached the server.
        assertEquals(3, server.requestCount)
    }
}
