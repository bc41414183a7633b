/*
 * Exercises BasketRepository over BasketApiDataSource and Retrofit services backed by a
 * MockWebServer. It covers adding an offer, reading the basket back with its flows, adding to a
 * home-delivery basket, and failures returned inside Result. The token field is mutable and the
 * stub provider reads it on every call, so a test can sign out midway by setting it to null. The
 * header provider turns the basket id into a basket-id header, which shows which basket a request
 * was aimed at.
 */
package com.cysanex.fid.android.basket.domain.repositories

import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit

/** The basket job through the repository: an offer added to the drive basket, the basket read back. */
class BasketRepositoryTest {

    private val server = MockWebServer()
    /**
     * Read on each getToken call; set it to null to make later calls act signed out.
     */
    private var token: Token? = Token("id-token", "access-token")
    /**
     * Shared by the Retrofit converter and by the test's own parsing of request bodies.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private val repository by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val dataSource = BasketApiDataSource(
            retrofit.create(BasketService::class.java),
            retrofit.create(BffBasketService::class.java),
            retrofit.create(BffPromoCodeService::class.java),
            retrofit.create(BffSwitchFacilityService::class.java),
            object : BasketHeadersProvider {
                // A basket id becomes a basket-id header; a null id gives no headers.
                override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
            },
            object : TokenProvider {
                override suspend fun getToken(): Token? = this@BasketRepositoryTest.token
            }
        )
        val cardNumber = object : GetLoyaltyCardNumberUseCase {
            override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                Result.success(LoyaltyCardNumber("9135700000000000001"))
        }
        val clearSlot = object : ClearSlotUseCase {
            override suspend fun invoke() = Result.success(Unit)
        }
        BasketRepository(dataSource, cardNumber, clearSlot)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a one-basket list: id b1, drive, booked slot s1, with one offer per GTIN and quantity
     * pair. With no pairs the offers array is empty.
     */
    private fun baskets(vararg offers: Pair<String, Int>) = MockResponse().setBody(
        """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE",
        "slot_info":{"slot_id":"s1","is_slot_booked":true},
        "offers":[${offers.joinToString(",") { """{"gtin":"${it.first}","quantity":${it.second}}""" }}]}]}}"""
    )

    @Test
    fun anOfferAddedIsInTheBasketReadBack() = runBlocking {
        // The first answer serves the GET the add starts with, the second the offer update, and
        // the third the later fetchBasket.
        server.enqueue(baskets())
        server.enqueue(baskets("111" to 2))
        server.enqueue(baskets("111" to 2))

        val added = repository.updateOfferInBasket("F1", "111", 2, null, false, BasketType.BASKET_V4_DRIVE).getOrThrow()
        assertEquals(mapOf("111" to 2), added.quantities)

        // The add first reads the basket with a GET, which supplies the b1 id sent in the update's
        // basket-id header.
        assertEquals("GET", server.takeRequest().method)
        val put = server.takeRequest()
        assertEquals("/customers/me/baskets/offers", put.path)
        assertEquals("b1", put.getHeader("basket-id"))
        // The update sends the id token as a Bearer value in Authorization.
        assertEquals("Bearer id-token", put.getHeader("Authorization"))
        // The body is parsed into a JSON tree so fields can be checked by their JSON names.
        val body = json.parseToJsonElement(put.body.readUtf8()).jsonObject
        assertEquals("F1", body["facility_service_id"]!!.jsonPrimitive.content)
        assertEquals("FID", body["loyalty_card"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        val offer = body["offers"]!!.jsonArray.single().jsonObject
        assertEquals("111" to 2, offer["gtin"]!!.jsonPrimitive.content to offer["quantity"]!!.jsonPrimitive.int)

        val readBack = repository.fetchBasket().getOrThrow()
        assertEquals(mapOf("111" to 2), readBack.quantities)
        // fetchBasket also publishes the basket it read into basketFlow.
        assertEquals(readBack, repository.basketFlow.value)
        // gtinSetFlow stays empty after the add and the fetch, even though the basket holds GTIN
        // 111.
        assertTrue(repository.gtinSetFlow.value.isEmpty())
    }

    @Test
    fun anOfferAddedToTheHomeDeliveryBasketComesBackWithoutADriveBasket() = runBlocking {
        // Only one answer is queued, and the home-delivery add below succeeds with it.
        server.enqueue(MockResponse().setBody(
            """{"data":{"baskets":[{"id":"h1","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"HOME_DELIVERY_NAL",
            "offers":[{"gtin":"111","quantity":1}]}]}}"""
        ))

        val added = repository.updateOfferInSelectedBasket(null, BasketType.BASKET_V4_HOME_DELIVERY_NAL, "F1", "111", 1).getOrThrow()
        // The id and quantities come from the home-delivery basket h1 in the answer.
        assertEquals("h1" to mapOf("111" to 1), added.reference.id to added.quantities)
    }

    @Test
    fun failuresComeBackAsResults() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 is carried in the Result as Retrofit's HttpException with its status code.
        assertEquals(500, (repository.fetchBasket().exceptionOrNull() as HttpException).code())

        // A list without a basket of the selected type.
        server.enqueue(MockResponse().setBody("""{"data":{"baskets":[]}}"""))
        // An empty list gives back the shared BasketNotFoundThrowable.INSTANCE itself, hence
        // assertSame.
        assertSame(BasketNotFoundThrowable.INSTANCE, repository.fetchBasket().exceptionOrNull())

        token = null
        // With no token, the call fails before reaching the server, so only the two earlier
        // requests are counted.
        assertTrue(repository.fetchBasket().exceptionOrNull() is RequireSignInThrowable)
        assertEquals(2, server.requestCount)
    }
}
