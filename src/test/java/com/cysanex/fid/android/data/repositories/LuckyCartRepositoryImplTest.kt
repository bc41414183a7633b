/*
 * Checks that the ticket repository requests a ticket for a confirmed order only when the stored
 * consent allows it, and that the request carries a signature. A Retrofit client pointed at a
 * MockWebServer receives the requests, while fixed objects answer for the login repository and the
 * app information. The single test queues two answers, sets the partner name and secret as system
 * properties, and writes the consent value before each call. The order of those steps matters, and
 * the teardown clears the properties again.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.data.service.LuckyCartApiService
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.OrderProductModel
import com.cysanex.fid.android.domain.models.TrackingData
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.extension.buildSignature
import com.cysanex.fid.android.shared.io.LuckyCartOptOutThrowable
import com.cysanex.fid.android.shared.io.LuckyCartThrowable
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.JsonParser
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

/** The LuckyCart ticket of a confirmed order is asked only with the user's consent, signed with the partner secret. */
@RunWith(RobolectricTestRunner::class)
class LuckyCartRepositoryImplTest {

    /**
     * Each test instance gets its own server, which serves queued responses in enqueue order, one
     * per request.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() {
        server.shutdown()
        // System properties outlive the test, so both keys are cleared here; otherwise a later
        // test would see this partner and secret.
        System.clearProperty("fid.luckyCartPartner")
        System.clearProperty("fid.luckyCartAuthSecret")
    }

    /**
     * Writes the consent value the repository reads: the test shows that 1 lets the request go out
     * and 0 makes the call fail with no request. commit() writes synchronously, so the next call
     * already sees it.
     */
    private fun consent(status: Int) = context.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE)
        .edit().putInt("consent.LUCKYCART", status).commit()

    /**
     * Built lazily on first use inside the test, so it targets this instance's server and context.
     */
    private val repository by lazy {
        LuckyCartRepositoryImpl(
            context,
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(LuckyCartApiService::class.java),
            object : LoginRepository {
                override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = TODO()
                override suspend fun refreshToken() = Result.success(true)
                override val accessToken = "access-1"
                override val idTokenAsBearer: String? = null
                override val uidIam = "uid-1"
                override val uidLocal = ""
                override suspend fun revokeToken() = Result.success(Unit)
                override fun clearCachedLoginInfo() {}
                // Its refreshToken is what the request body carries as token (see the refresh-1
                // assertion), not the accessToken above.
                override val user: AuthStateResponse? = AuthStateResponse(refreshToken = "refresh-1")
            },
            AppEnvironment(context, object : AppInformationProvider {
                override fun getApplicationId() = "com.cysanex.fid.android"
                override fun getBuildType() = "debug"
            }),
        )
    }

    /**
     * The body assertions look for these order fields: the id order-7 and the payment choice
     * INSTORE. The single product line gives a name, the code 3560070, the quantity 2 and two
     * float values.
     */
    private val order = OrderConfirmationModel(
        orderId = "order-7", orderNumber = "7", orderAmount = 45.99, orderDiscountAmount = 2.0, promoCode = null,
        promoDiscountAmount = null, fendaLixAmount = null, storeId = "store-3", storeFormat = "HYPER",
        paymentChoice = "INSTORE", slotDateBegin = "2026-12-01T10:30:00+01:00", deliveryAddress = null,
        pickupPointName = null, products = listOf(OrderProductModel("Lait", "3560070", 2, 1.2f, 1.5f)),
        orderServiceAmount = null,
        trackingData = TrackingData(null, null, null, emptyMap(), emptyList(), emptyList(), emptyList(), null),
        isNonFoodOrder = false, isDeliveryToPickupPoint = false, basketType = null,
    )

    @Test
    fun theTicketIsAskedWithConsentAndRefusedWithout() = runBlocking {
        // As the assertions show, these become the subChannel and the signing secret.
        System.setProperty("fid.luckyCartPartner", "app-android")
        System.setProperty("fid.luckyCartAuthSecret", "secret-1")
        consent(1)
        // The first answer has both URLs and becomes the ticket; the second, with an empty
        // imageUrl, is served to the second call.
        server.enqueue(MockResponse().setBody("""{"imageUrl":"https://img/ticket.png","redirectionUrl":"https://game/1"}"""))
        server.enqueue(MockResponse().setBody("""{"imageUrl":"","redirectionUrl":"https://game/1"}"""))

        // The category map is keyed by product code, so the only product, coded 3560070, gets
        // Frais as its rayon1.
        val ticket = repository.getLuckyCartTicket(order, hashMapOf("3560070" to CategoryModel("Frais", "Lait", null, null)))
            .getOrThrow()

        assertEquals("https://game/1", ticket.redirectionUrl)
        // takeRequest waits up to 5 seconds and returns null if nothing arrived, which !! turns
        // into a failure; only the first request is inspected.
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/cart/ticket", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("order-7", body["id"].asString)
        assertEquals("refresh-1", body["token"].asString)
        // The INSTORE choice is sent as the label Paiement_en_magasin, not as the raw value.
        assertEquals("Paiement_en_magasin", body["paymentChoice"].asString)
        assertEquals("app-android", body["subChannel"].asString)
        // The signature is recomputed from the timeStamp the body itself carries, so the test
        // needs no fixed clock.
        assertEquals(buildSignature(body["timeStamp"].asString, "secret-1"), body["signature"].asString)
        val product = body["products"].asJsonArray[0].asJsonObject
        assertEquals("Frais", product["rayon1"].asString)
        assertEquals(2, product["quantity"].asInt)

        // This call gets the second queued answer, whose imageUrl is empty, and it must fail with
        // LuckyCartThrowable instead of returning a ticket.
        assertTrue(repository.getLuckyCartTicket(order, hashMapOf()).exceptionOrNull() is LuckyCartThrowable)

        consent(0)
        assertTrue(repository.getLuckyCartTicket(order, hashMapOf()).exceptionOrNull() is LuckyCartOptOutThrowable)
        // Only two requests reached the server, so the opt-out call sent nothing.
        assertEquals(2, server.requestCount)
    }
}
