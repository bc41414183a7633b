/*
 * Tests the in-store receipt detail view model end to end against a MockWebServer. A real Retrofit
 * service, repository and mappers parse a canned JSON answer. The tests then check the request
 * path, the row models in currentState, the screen model in viewState and the events on uiEvent.
 * viewModel() wires the repository to the server with fixed tokens, a bill flag that answers true,
 * and a download repository whose two downloads fail. Each test enqueues the server answer before
 * sending LoadOfflineOrders, then calls idle() so the network work can post its results;
 * stopServer shuts the server down after every test.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import android.os.Looper
import app.offline.mapper.OrdersOfflineDetailsModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineDetailsPaymentModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineDetailsProductModelDataMapper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsPaymentEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOfflineDownloadRepository
import com.cysanex.fid.android.data.repositories.OrderOfflineRepositoryImpl
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.OrderOfflineEvent
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.OrderOfflineIntent
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.Shadows.shadowOf
import p9.OrdersOfflineDetailsBottomModel
import p9.OrdersOfflineDetailsFidelityCardModel
import p9.OrdersOfflineDetailsHeaderModel
import p9.OrdersOfflineDetailsPaymentModel
import p9.OrdersOfflineDetailsProductModel
import p9.OrdersOfflineDetailsVATListModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** An in-store receipt's detail, read from the server and laid out as the detail's rows. */
@RunWith(RobolectricTestRunner::class)
class OrderOfflineDetailViewModelTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server; answers are served in
     * the order they are enqueued.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built on the Robolectric application with a debug build type; the same environment goes to
     * both the use case and the headers.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * The first test shows where three of these values go: "gln-3" as the store, "trx-1" as the
     * transaction and "20261201" as date_key in the request path, and as "gln-3/20261201/trx-1" in
     * the bill download URL.
     */
    private val param = OrderDetailParam("gln-3", "trx-1", "20261201", "details-commande", "download")

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): OrderOfflineDetailViewModel {
        val repository = OrderOfflineRepositoryImpl(
            APIMOrdersOfflineDetailsEntityDataMapper(
                APIMOrdersOfflineDetailsProductEntityDataMapper(),
                APIMOrdersOfflineDetailsPaymentEntityDataMapper(),
            ),
            APIMOrdersOfflineEntityDataMapper(),
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(OrderOfflineApiService::class.java),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            object : TokenProvider {
                // Every call yields the same token pair, so header building never lacks a token.
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        // Answers true for any tag. With this flag, the first test expects the bill to be reported
        // available.
        val billEnabled = object : RemoteConfigEnabledUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(true)
        }
        // Both downloads answer a failure. The second test relies on this to check that the bill
        // link survives a failed DownloadOfflineOrderBill.
        val downloads = object : OrderOfflineDownloadRepository {
            override suspend fun downloadBillReceipt(param: DownloadOrderBillAndBankReceiptOfflineUseCase.Param) = Result.failure<String>(IllegalStateException())
            override suspend fun downloadBankReceipt(param: DownloadOrderBillAndBankReceiptOfflineUseCase.Param) = Result.failure<String>(IllegalStateException())
        }
        return OrderOfflineDetailViewModel(
            GetOrderOfflineDetailUseCase(environment, repository),
            billEnabled,
            DownloadOrderBillAndBankReceiptOfflineUseCase(downloads, context),
            OrdersOfflineDetailsModelDataMapper(),
            object : OrderOfflineDetailAnalytics {
                override fun sendSuccessDetailsScreenTag() = Unit
                override fun sendEventDownloadReceipt() = Unit
            },
            com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineDetailsModelDataMapper(
                OrdersOfflineDetailsProductModelDataMapper(), OrdersOfflineDetailsPaymentModelDataMapper(),
            ),
        )
    }

    /**
     * Fifty rounds of draining the main looper with a 20 ms sleep each, so at least about one
     * second. Results from the network thread that are posted back to the main looper are handled
     * within that span; a shorter wait could leave isLoading still true.
     */
    private fun idle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Money as JSON with a two-place scale: amount(4599) stands for 45.99 EUR, amount(0) for zero.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    @Test
    fun aReceiptIsReadAndLaidOutRowByRow() {
        // A receipt with a bread line and a zero-priced "Coupon Fidelite" line, a CARD payment and
        // a choice "16" payment of amount(1), and one 5.5 VAT rate. The assertions show which of
        // these reach the rows.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"offline_order":{"transaction_key":"trx-1","loyalty_card_number":"913","transaction_date":"2026-12-01",
                "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City"},
                "products":[{"label":"Bread","total_price":${amount(120)},"quantity":2},
                            {"label":"Coupon Fidelite","total_price":${amount(0)},"quantity":1}],
                "payments":[{"choice":"CARD","label":"Card","amount":${amount(4599)}},{"choice":"16","label":"Change","amount":${amount(1)}}],
                "paid_vat_by_pct":[{"vat_percentage":"5.5","vat_amt":${amount(24)},"sal_amt_w_tax":${amount(460)}}]}}}"""
            )
        )
        val viewModel = viewModel()

        viewModel.sendIntent(OrderOfflineIntent.LoadOfflineOrders(param))
        idle()

        // takeRequest returns the first recorded request: the detail read sent for
        // LoadOfflineOrders.
        assertEquals(
            "/retail/v1/customers-management/customers/me/orders/offline/stores/gln-3/transactions/trx-1?date_key=20261201",
            server.takeRequest().path
        )
        val state = viewModel.currentState
        assertFalse(state.isLoading)
        // offlineOrders is expected non-null after a successful read, and its first row is
        // expected to be the header.
        val rows = state.offlineOrderDetails!!
        val header = rows.first() as OrdersOfflineDetailsHeaderModel
        assertEquals("City", header.orderStoreName)
        // transaction_date "2026-12-01" is expected as "01/12/2026", day first.
        assertEquals("01/12/2026", header.orderDate)
        assertTrue(header.downloadBillReceiptUrl.contains("gln-3/20261201/trx-1"))
        // Only Bread remains among product rows: the zero-priced coupon line is not there.
        assertEquals(listOf("Bread"), rows.filterIsInstance<OrdersOfflineDetailsProductModel>().map { it.productName })
        // Only CARD remains among payment rows: the "16" payment is not there.
        assertEquals(listOf("CARD"), rows.filterIsInstance<OrdersOfflineDetailsPaymentModel>().map { it.paymentCode })
        // single() also fails if there is not exactly one bottom row, or one fidelity-card row and
        // one VAT-list row in the checks below.
        assertTrue(rows.filterIsInstance<OrdersOfflineDetailsBottomModel>().single().showPaidBy)
        assertEquals("913", rows.filterIsInstance<OrdersOfflineDetailsFidelityCardModel>().single().loyaltyCardNumber)
        assertEquals("5.5", rows.filterIsInstance<OrdersOfflineDetailsVATListModel>().single().vatList.single().percentage)
        // The details screen's model: same receipt, zero coupon and code-16 payment left out.
        val screen = (viewModel.viewState.value.orderOfflineDetailState as OrderOfflineDetailViewModel.OrderOfflineDetailState.Success).offlineOrderDetails
        // The screen model keeps the same store name and the same filtering as the rows, as the
        // comment above states.
        assertEquals("City", screen.orderStoreName)
        assertEquals(listOf("Bread"), screen.products.map { it.productName })
        assertEquals(listOf("CARD"), screen.payments.map { it.paymentCode })

        // The bill availability is expected only after IdleIntent; it carries the same URL as the
        // header row.
        viewModel.sendIntent(OrderOfflineIntent.IdleIntent)
        idle()
        // withTimeout bounds the wait to 5 seconds, so a missing event fails the test instead of
        // hanging it. first() takes the earliest event, so the cast also checks that no other
        // event came before it.
        val availability = runBlocking { withTimeout(5_000) { viewModel.uiEvent.first() } } as OrderOfflineEvent.OfflineBillAvailability
        assertTrue(availability.isOfflineBillAvailable)
        assertEquals(header.downloadBillReceiptUrl, availability.downloadUrl)
    }

    @Test
    fun theBillLinkIsStillOfferedAfterADownload() {
        // The same receipt without the coupon line and the "16" payment.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"offline_order":{"transaction_key":"trx-1","loyalty_card_number":"913","transaction_date":"2026-12-01",
                "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City"},
                "products":[{"label":"Bread","total_price":${amount(120)},"quantity":2}],
                "payments":[{"choice":"CARD","label":"Card","amount":${amount(4599)}}],
                "paid_vat_by_pct":[{"vat_percentage":"5.5","vat_amt":${amount(24)},"sal_amt_w_tax":${amount(460)}}]}}}"""
            )
        )
        val viewModel = viewModel()
        viewModel.sendIntent(OrderOfflineIntent.LoadOfflineOrders(param))
        idle()
        val header = viewModel.currentState.offlineOrderDetails!!.first() as OrdersOfflineDetailsHeaderModel

        // The download fails through the fake repository. IdleIntent is sent after it so the
        // availability event can be checked afterwards.
        viewModel.sendIntent(OrderOfflineIntent.DownloadOfflineOrderBill(param))
        idle()
        viewModel.sendIntent(OrderOfflineIntent.IdleIntent)
        idle()

        // filterIsInstance skips any event the failed download may have emitted and waits for the
        // first availability event.
        val availability = runBlocking {
            withTimeout(5_000) { viewModel.uiEvent.filterIsInstance<OrderOfflineEvent.OfflineBillAvailability>().first() }
        }
        assertEquals(header.downloadBillReceiptUrl, availability.downloadUrl)
    }

    @Test
    fun aFailedReadIsToldAndShowsNoDetails() {
        // A 500 answer makes the read fail.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.sendIntent(OrderOfflineIntent.LoadOfflineOrders(param))
        idle()

        // The failure is expected to surface in three places: as the first uiEvent, as a
        // non-loading state with no rows, and as the Error screen state.
        assertTrue(runBlocking { withTimeout(5_000) { viewModel.uiEvent.first() } } is OrderOfflineEvent.ErrorEvent)
        assertFalse(viewModel.currentState.isLoading)
        assertNull(viewModel.currentState.offlineOrderDetails)
        assertEquals(OrderOfflineDetailViewModel.OrderOfflineDetailState.Error, viewModel.viewState.value.orderOfflineDetailState)
    }
}
