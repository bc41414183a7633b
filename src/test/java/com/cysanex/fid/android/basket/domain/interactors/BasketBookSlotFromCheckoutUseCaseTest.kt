/*
 * Checks BasketBookSlotFromCheckoutUseCase end to end through BasketRepository,
 * BasketApiDataSource and Retrofit services served by a MockWebServer. Before booking, a test
 * fetches a basket through the repository, and the use case then books against it. Answers are
 * queued in order: the booking reply, then the basket read back afterwards. The tests assert which
 * result the use case returns and which requests went out. The loyalty card, slot clearing,
 * headers and token are fixed stubs.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketNotFoundError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotSuccess
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit

/** The checkout's slot sheet books a slot for the basket: through the repository and its API. */
class BasketBookSlotFromCheckoutUseCaseTest {

    private val server = MockWebServer()

    /**
     * Built once per test instance on first use. It keeps the basket fetched at the start of a
     * test, and the use case then books against that basket.
     */
    private val repository by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
            .build()
        val dataSource = BasketApiDataSource(
            retrofit.create(BasketService::class.java),
            retrofit.create(BffBasketService::class.java),
            retrofit.create(BffPromoCodeService::class.java),
            retrofit.create(BffSwitchFacilityService::class.java),
            object : BasketHeadersProvider {
                // No extra basket headers are sent in these tests.
                override fun getHeaders(basketId: String?) = emptyMap<String, String>()
            },
            object : TokenProvider {
                // Positional arguments: the id token first, then the access token.
                override suspend fun getToken(): Token? = Token("id-token", "access-token")
            }
        )
        val cardNumber = object : GetLoyaltyCardNumberUseCase {
            override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                Result.success(LoyaltyCardNumber("9135700000000000001"))
        }
        val clearSlot = object : ClearSlotUseCase {
            override suspend fun invoke() = Result.success(Unit)
        }
        // The repository gets the data source, the card-number use case and the slot-clearing use
        // case in that order.
        BasketRepository(dataSource, cardNumber, clearSlot)
    }
    private val useCase by lazy { BasketBookSlotFromCheckoutUseCase(repository) }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a one-basket list answer, always with id b1 and facility F1. booked sets
     * is_slot_booked. errorCode, when given, becomes the only entry of error_messages; otherwise
     * the array is empty.
     */
    private fun basket(booked: Boolean, errorCode: String? = null) = MockResponse().setBody(
        """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","facility_service_id":"F1",
        "slot_info":{"slot_id":"s1","is_slot_booked":$booked},
        "error_messages":[${errorCode?.let { """{"error_code":"$it"}""" }.orEmpty()}],
        "offers":[{"gtin":"111","quantity":2}]}]}}"""
    )

    @Test
    fun aSlotBookedForTheBasketComesBackWithTheBasket() = runBlocking {
        server.enqueue(basket(booked = false))
        repository.fetchBasket().getOrThrow()
        server.enqueue(basket(booked = true))
        server.enqueue(basket(booked = true))

        // The facility passed differs from the basket's F1 in case and by a trailing space.
        val result = useCase(SlotId("s1"), FacilityServiceId("f1 "))

        assertTrue(result is BookSlotSuccess)
        assertTrue((result as BookSlotSuccess).basket.slot.isBooked)
        // The first request taken is the earlier fetch, so the booking is the second.
        server.takeRequest()
        val book = server.takeRequest()
        assertEquals("/customers/me/baskets/b1/slots", book.path)
        // The booking body carries the slot id.
        assertTrue(book.body.readUtf8().contains("s1"))
        // Same facility once normalised: no switch, the basket synchronised after the booking.
        assertEquals("/customers/me/baskets", server.takeRequest().path)
        // Three requests in all: the fetch, the booking and the read-back.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun aSlotTheBasketRefusedOrCouldNotBookIsTold() = runBlocking {
        // No basket fetched yet: the use case answers BasketNotFoundError without sending any
        // request.
        assertEquals(BasketNotFoundError.INSTANCE, useCase(SlotId("s1"), FacilityServiceId("F1")))
        assertEquals(0, server.requestCount)

        server.enqueue(basket(booked = false))
        repository.fetchBasket().getOrThrow()
        // Booked, then the synchronised basket tells the slot closed meanwhile.
        server.enqueue(basket(booked = true))
        // The booking reply says booked, but the basket read back carries FAILURE_CASE_SLOT_CLOSE;
        // this case ends as SlotNotBooked(true).
        server.enqueue(basket(booked = true, errorCode = "FAILURE_CASE_SLOT_CLOSE"))
        assertEquals(SlotNotBooked(true), useCase(SlotId("s1"), FacilityServiceId("F1")))

        // Here the booking reply itself is not booked, and the next answer carries
        // FAILURE_CASE_SLOT_NOT_BOOKED; this case ends as SlotNotBooked(false).
        server.enqueue(basket(booked = false))
        server.enqueue(basket(booked = false, errorCode = "FAILURE_CASE_SLOT_NOT_BOOKED"))
        assertEquals(SlotNotBooked(false), useCase(SlotId("s1"), FacilityServiceId("F1")))

        // A 500 on the booking request ends as BookSlotError.INSTANCE.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(BookSlotError.INSTANCE, useCase(SlotId("s1"), FacilityServiceId("F1")))
    }
}
