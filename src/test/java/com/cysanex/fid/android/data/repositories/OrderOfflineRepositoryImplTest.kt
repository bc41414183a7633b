/*
 * Checks the offline orders repository against a MockWebServer: the purchase list for a loyalty
 * card, one receipt's detail, an HTTP failure and the missing-token case. The responses pass
 * through the real entity mappers, so amounts sent as unscaled integers at scale 2 come out as
 * decimals. The three queued answers are consumed in order by the list call, the first detail call
 * and the second detail call. The final requestCount shows that the signed-out call sent nothing.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsPaymentEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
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

/** The in-store purchases of a loyalty card, page by page, and one receipt's detail. */
@RunWith(RobolectricTestRunner::class)
class OrderOfflineRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * These are real mappers, and the detail mapper is built from the product and payment mappers,
     * so the assertions also cover their output.
     */
    private fun repository(token: Token?) = OrderOfflineRepositoryImpl(
        APIMOrdersOfflineDetailsEntityDataMapper(
            APIMOrdersOfflineDetailsProductEntityDataMapper(),
            APIMOrdersOfflineDetailsPaymentEntityDataMapper(),
        ),
        APIMOrdersOfflineEntityDataMapper(),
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
            // Returns the token passed to the helper; null triggers the sign-in failure.
            override suspend fun getToken(): Token? = token
        },
    )

    /**
     * A JSON money object read as unscaled_amount divided by 10 to the power of scale, so
     * amount(4599) becomes 45.99.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    @Test
    fun purchasesAreListedAndAReceiptIsReadInFull() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        // One purchase in store store-3, with gln gln-3 and a total of 45.99, plus paging
        // metadata.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"offline_order":{"transaction_key":"trx-1","date_key":"20261201","transaction_date":"2026-12-01",
                "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City","gln":"gln-3"}}}],
                "metadata":{"scrollhash":"hash-1","scrollpaging":"page-2"}}"""
            )
        )
        // A receipt detail with one product, one payment and one VAT line; unlike the list entry,
        // it carries no gln.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"offline_order":{"transaction_key":"trx-1","loyalty_card_number":"913","transaction_date":"2026-12-01",
                "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City"},
                "products":[{"label":"Bread","total_price":${amount(120)},"quantity":1}],
                "payments":[{"choice":"CARD","label":"Card","amount":${amount(4599)}}],
                "paid_vat_by_pct":[{"vat_percentage":"5.5","vat_amt":${amount(24)},"sal_amt_w_tax":${amount(460)}}]}}}"""
            )
        )
        // Served to the second detail call.
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository(token)

        // Card number 913 with null scroll values; the asserted path shows no query string is
        // added.
        val page = repository.getOrderOfflineList("913", null, null).getOrThrow()
        val listRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/retail/v1/customers-management/customers/me/orders/offline", listRequest.path)
        // The card number travels in a header, not in the path.
        assertEquals("913", listRequest.getHeader("Loyalty-card-Id"))
        assertEquals("access-1", listRequest.getHeader("access-token"))
        val order = page.orders.single()
        assertEquals("trx-1", order.orderKey)
        // 4599 at scale 2 maps to 45.99; the delta absorbs floating-point error.
        assertEquals(45.99, order.orderAmountTotal, 0.001)
        assertEquals("gln-3", order.gln)
        // The paging token for the next page is read from metadata.scrollpaging.
        assertEquals("page-2", page.pagingData?.scrollPaging)

        // The gln and transaction key go in the path and the date goes in date_key; the last two
        // arguments are not asserted here.
        val params = GetOrderOfflineDetailUseCase.Param("gln-3", "trx-1", "20261201", "orders", "download")
        val receipt = repository.getOrderOfflineDetail(params).getOrThrow()
        assertEquals(
            "/retail/v1/customers-management/customers/me/orders/offline/stores/gln-3/transactions/trx-1?date_key=20261201",
            server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path
        )
        assertEquals("Bread", receipt.productList.single().name)
        assertEquals(45.99, receipt.paymentList.single().paymentAmount, 0.001)
        // The VAT percentage stays the string it arrived as.
        assertEquals("5.5", receipt.paidVATList.single().percentage)

        // This call gets the queued 500 and fails.
        assertTrue(repository.getOrderOfflineDetail(params).isFailure)
        assertTrue(repository(null).getOrderOfflineList("913", null, null).exceptionOrNull() is RequireSignInThrowable)
        // Three requests in all, so the signed-out call never reached the server.
        assertEquals(3, server.requestCount)
    }
}
