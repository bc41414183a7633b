/*
 * Runs CheckoutGetSlotsUseCase over the real list and yield use cases and a real SlotRepository.
 * The repository's Retrofit data source talks to a local server, and its DataStore sits on the
 * Robolectric application. Basket, user info, connection and service selection come from small
 * objects that read this class's vars on each call. Each test changes basket or selection, calls
 * the use case, then inspects the recorded request to see which path and query were chosen. JUnit
 * builds a new instance per test, so vars and server start fresh. The last test writes a slot
 * through one use case and reads it back through another sharing the repository.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetStoreServiceSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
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
import retrofit2.Retrofit

/**
 * The slot sheet's slots (GetSlotsUseCase) through the checkout's slot list and yield use cases, its
 * SlotRepository and SlotDataSource, against a local server; the chosen slot kept in its DataStore.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutGetSlotsUseCaseTest {

    /**
     * The local server; the url call below starts it, and tearDown stops it.
     */
    private val server = MockWebServer()
    /**
     * A single slot with id s1, the only field the tests check.
     */
    private val slotsBody = """{"data":[{"slot":{"id":"s1","start_date":"2026-12-21T10:00:00","end_date":"2026-12-21T11:00:00"}}]}"""
    /**
     * A drive basket with no reference or slot at first; the cache object returns whatever this
     * holds when invoked.
     */
    private var basket = Basket(type = BasketType.BASKET_V4_DRIVE)
    /**
     * Only the facility service id is set; it becomes the path segment of the slots request when
     * Params carries no id.
     */
    private var selection = ServiceSelection(storeService = StoreService(facilityServiceId = "0001-294-1"))
    /**
     * The user's delivery address; the yield case expects its latitude in the query.
     */
    private val home = Address(category = AddressCategory.DELIVERY, latitude = 48.8, longitude = 2.3)

    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(BffStoresManagementApi::class.java)
    /**
     * HTTP and DataStore sources behind one repository, shared by every use case here, so what one
     * writes another reads.
     */
    private val repository = SlotRepository(SlotDataSource(api), SlotDataStoreSource(RuntimeEnvironment.getApplication()))
    /**
     * Shared by the list use case and the top-level use case, so both see the same basket.
     */
    private val basketCache = object : RetrieveBasketFromCacheUseCase {
        override suspend fun invoke() = Result.success(basket)
    }
    /**
     * The user always counts as connected, and the user info lists only the home address.
     */
    private val useCase = CheckoutGetSlotsUseCase(
        CheckoutGetSlotListUseCase(basketCache, repository),
        CheckoutGetSlotYieldListUseCase(repository),
        object : GetUserInfoStoreUseCase { override suspend fun invoke() = Result.success(AccountInfo(listAddress = listOf(home))) },
        basketCache,
        object : IsUserConnectedUseCase { override suspend fun invoke() = Result.success(Unit) },
        object : GetServiceSelectionUseCase { override suspend fun invoke() = Result.success(selection) },
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a basket without slot gets the selected service's slots`() = runBlocking {
        server.enqueue(MockResponse().setBody(slotsBody))

        // An empty id in Params falls back to the selection's facility service id, as the path
        // assertion shows.
        val slots = useCase(GetStoreServiceSlotUseCase.Params("")).getOrThrow().slots

        assertEquals(listOf("s1"), slots.map { it.slotId.id })
        val request = server.takeRequest()
        assertEquals("/0001-294-1/slots", request.requestUrl!!.encodedPath)
        // The basket has no reference, so no cart_id parameter is sent.
        assertNull(request.requestUrl!!.queryParameter("cart_id"))
    }

    @Test
    fun `a booked basket on a yield service asks the slots priced for it`() = runBlocking {
        // Keeps the facility id but marks the service yield-eligible.
        selection = selection.copy(storeService = selection.storeService!!.copy(isYieldEligible = true))
        // A booked slot, a reference and amounts make the yield request carry cart data.
        basket = basket.copy(
            reference = BasketReference("b1"),
            slot = BasketSlot(ref = SlotId("s1"), isBooked = true),
            amounts = BasketAmounts(itemTotalAmount = 50.0, discountTotalAmount = 5.0),
        )
        server.enqueue(MockResponse().setBody(slotsBody))

        // A non-empty id in Params replaces the selection's id in the path.
        useCase(GetStoreServiceSlotUseCase.Params("0002-294-1")).getOrThrow()

        val url = server.takeRequest().requestUrl!!
        assertEquals("/0002-294-1/slots", url.encodedPath)
        // The total sent is the item total minus the discount: 50.0 − 5.0 = 45.0, formatted as
        // "45.0".
        assertEquals("45.0", url.queryParameter("cart_total_amount"))
        assertEquals("b1", url.queryParameter("cart_id"))
        // Latitude comes from the delivery address in the user info.
        assertEquals("48.8", url.queryParameter("latitude"))
    }

    @Test
    fun `no service chosen and none asked fails`() = runBlocking {
        // An empty selection with empty Params leaves no service id at all.
        selection = ServiceSelection()

        val result = useCase(GetStoreServiceSlotUseCase.Params(""))

        assertTrue(result.exceptionOrNull() is RequireServiceSelectionThrowable)
        // No request reached the server, so the failure happens before any HTTP call.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `the chosen slot is kept and read back`() = runBlocking {
        val slot = Slot(SlotId("s9"), dateBegin = "2026-12-21T10:00:00", dateEnd = "2026-12-21T11:00:00", status = "OPEN")

        CheckoutUpdateSlotLocalStorageUseCase(repository)(SetSlotUseCase.Params(slot)).getOrThrow()

        // The slot read back matches the one written except for availability, total price and
        // token price, which come back with the values in this copy.
        assertEquals(slot.copy(isAvailable = false, totalPrice = 0.0, tokenPrice = ""), CheckoutGetSlotStoreUseCase(repository)().getOrThrow())
    }
}
