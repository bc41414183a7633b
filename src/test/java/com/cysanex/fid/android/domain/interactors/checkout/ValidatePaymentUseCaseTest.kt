/*
 * Runs ValidatePaymentUseCase end to end over real repositories, headers and Retrofit clients
 * aimed at a MockWebServer. The dispatcher, installed on each useCase call, looks up a response by
 * method and path in answers, logs every key in asked and keeps the payment start body. Tests add
 * or replace the payment start answer to steer the flow. They then assert the result and the exact
 * order of requests: order creation, payment start, then either confirmation by PUT or
 * cancellation by DELETE.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.io.RequireBasketRefThrowable
import com.cysanex.fid.android.core.io.RequireLoyaltyAmountThrowable
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Paying online: the order is created, then the payment starts with the loyalty amount taken off (in cents);
 * nothing left to pay confirms the order at once, and a payment that fails to start cancels its order. A blank
 * loyalty amount or a basket without offers stops before any order is made.
 */
@RunWith(RobolectricTestRunner::class)
class ValidatePaymentUseCaseTest {

    /**
     * Started on first use by server.url and shut down after each test.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The base path shared by the payment start, confirm and cancel requests.
     */
    private val payments = "/retail/v3/mof/checkout_management/checkout/me/payments"

    /** The answers by method and path; anything else gets a 404. */
    private val answers = mutableMapOf(
        "POST /customers/me/orders" to { MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-7"}}}""") },
        "PUT $payments/order-7" to { MockResponse().setBody("""{"one_order_id":"order-7"}""") },
        "DELETE $payments/loyalty/order-7" to { MockResponse().setBody("""{"one_order_id":"order-7"}""") },
    )
    /**
     * Synchronized because the dispatcher runs on the server's threads while the test thread reads
     * the list.
     */
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Filled from the payment start request; the body buffer is read once, when that request
     * arrives.
     */
    private var paymentStartBody = ""

    @After
    fun stop() = server.shutdown()

    private fun useCase(): ValidatePaymentUseCase {
        // Replaced on each call, while answers and asked are shared, so changes made between calls
        // take effect.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // request.path includes any query string, so a query would change the key and miss
                // every entry in answers.
                val key = "${request.method} ${request.path}"
                asked += key
                if (key == "POST $payments") paymentStartBody = request.body.readUtf8()
                return answers[key]?.invoke() ?: MockResponse().setResponseCode(404)
            }
        }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Auth headers come from fixed tokens plus the app's own preferences and build info.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // Always answers the same pair of tokens.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // The BFF client uses kotlinx serialization and skips unknown fields, while the
        // PaymentApiService client below uses Gson.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        val repository = PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(bff, tokens, BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            tokens,
        )
        return ValidatePaymentUseCase(
            PaymentGateway(repository, OrderConfirmationBffMapper()),
            PaymentConfirmationMapper(OrderConfirmationBffMapper()),
            object : GetFirebaseIdUseCase {
                override suspend fun invoke() = "firebase-1"
            },
            object : IsCitrusActivatedUseCase {
                override suspend fun invoke() = false
            },
            object : GetDeviceFingerPrintUseCase {
                override suspend fun getDeviceFingerprint(): String? = "fingerprint-1"
            },
        )
    }

    /**
     * A basket total of 12.5 with one offer per GTIN; the loyalty amount varies per test.
     */
    private fun params(loyaltyAmount: String, vararg gtins: String) = ValidatePaymentUseCase.Params(
        ValidatePaymentType.InitPayment(loyaltyAmount, "9135700000000000001"),
        Basket(reference = BasketReference("sub-basket-1"), amounts = BasketAmounts(totalMonetaryAmountIncludingTaxes = 12.5),
            bffOffers = gtins.map { emptyOffer(it) }),
        isExpressPickup = false,
        isPostOrderSubstitutionEnabled = false,
    )

    @Test
    fun nothingLeftToPayConfirmsTheOrderAndAPaymentThatFailsToStartCancelsIt() = runBlocking {
        // A remaining amount of 0.0 makes the use case confirm the order at once.
        answers["POST $payments"] = { MockResponse().setBody("""{"one_order_id":"order-7","psp":"payline","remaining_amount_to_pay":0.0}""") }
        val paid = useCase()(params("12.5", "3560070")).getOrThrow()

        assertTrue(paid is PaymentConfirmationModel.FullFendaLix)
        // Created, started, then confirmed by PUT on the order id returned at creation.
        assertEquals(listOf("POST /customers/me/orders", "POST $payments", "PUT $payments/order-7"), asked.toList())
        // The start body names order-7 and carries the loyalty amount 12.5 as 1250.
        assertTrue(paymentStartBody, paymentStartBody.contains("order-7") && paymentStartBody.contains("1250"))

        asked.clear()
        // A 500 on start makes the use case fail and cancel the order by DELETE on the loyalty
        // path.
        answers["POST $payments"] = { MockResponse().setResponseCode(500) }
        assertTrue(useCase()(params("12.5", "3560070")).isFailure)
        assertEquals(listOf("POST /customers/me/orders", "POST $payments", "DELETE $payments/loyalty/order-7"), asked.toList())
    }

    @Test
    fun aBlankLoyaltyAmountOrAnEmptyBasketMakesNoOrder() = runBlocking {
        // A blank loyalty amount fails with RequireLoyaltyAmountThrowable.
        assertTrue(useCase()(params(" ", "3560070")).exceptionOrNull() is RequireLoyaltyAmountThrowable)
        // 0 is not blank, so here it is the empty basket that fails.
        assertTrue(useCase()(params("0")).exceptionOrNull() is RequireBasketRefThrowable)
        // Neither case reaches the server.
        assertEquals(0, server.requestCount)
    }
}
