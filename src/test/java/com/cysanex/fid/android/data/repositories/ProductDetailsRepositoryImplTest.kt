/*
 * Tests ProductDetailsRepositoryImpl.getOfferList against a mock product-details API. The service
 * selection use case always fails, so the store service must be passed in. The slot slice use case
 * supplies `2B`, which is sent with the gtins and store service in a POST body. The response goes
 * through the API offer mapper: products without an offer are dropped, images are sorted by their
 * `order`, and availability strings become OfferAvailability values. A failed call is sent to
 * RemoteLogUseCase, which here appends to `logs`. A call with no store service fails without
 * reaching the server.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.entities.mapper.APIMCategoryDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferAvailabilityMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper
import com.cysanex.fid.android.data.provider.headers.ProductHeaders
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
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
import retrofit2.converter.gson.GsonConverterFactory

/** The offers of products by gtin, from the product-details API, for the customer's slot. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Holds every entry the remote log use case receives, so the test can read the logged HTTP
     * status.
     */
    private val logs = mutableListOf<LogMEntry>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Built on first use and then reused by all three calls, so the log list and the header setup
     * are shared between them.
     */
    private val repository by lazy {
        ProductDetailsRepositoryImpl(
            object : GetServiceSelectionUseCase {
                // With no selected service available, only an explicit facility service id lets a
                // request go out.
                override suspend fun invoke(): Result<ServiceSelection> = Result.failure(IllegalStateException("none"))
            },
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIMProductDetailsService::class.java),
            APIMOfferProductApiMapper(APIMCategoryDataMapper(), APIMOfferAvailabilityMapper()),
            ProductHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : RemoteLogUseCase {
                override suspend fun invoke(param: LogMEntry): Result<Unit> {
                    logs += param
                    return Result.success(Unit)
                }
            },
            object : GetSlotSliceUseCase {
                // The slot slice is always `2B`, which the request body must carry as
                // `slot_slice`.
                override suspend fun invoke(): Result<String> = Result.success("2B")
            },
        )
    }

    @Test
    fun offersAreReadForTheSlotAndFailuresAreReported() = runBlocking {
        // Three products: one fully described, one with only a type and an availability, and one
        // with no offer.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[
                {"gtin":"3560070","ref":"123","title":"Lait","brand":"Marque","product_type":1,"nutri_score":"b",
                 "images":[{"path":"/b.png","order":2},{"path":"/a.png","order":1}],
                 "category":{"id":7,"name":"Frais","level":1,"id_path":"7"},
                 "offer":{"sale_price":1.2,"starting_price":1.5,"loyalty_amount":0.3,
                  "price_per_unit":{"price_per_unit":"120","unit_of_measure":"L"},
                  "availability":{"real_availability":"00010000000000"},"max_selling_quantity":12}},
                {"gtin":"3560071","product_type":2,"offer":{"availability":{"real_availability":"11100000000000"}}},
                {"gtin":"3560072","title":"Sans offre"}]}"""
            )
        )
        // Answers the second getOfferList call, which must then fail and be logged.
        server.enqueue(MockResponse().setResponseCode(500))

        val offers = repository.getOfferList(listOf("3560070", "3560071", "3560072"), true, "0261-150-6").getOrThrow()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/retail/v2/mof/one_products/facilities_services/some/products/some/offers", request.path)
        // The body lists the facility service, the gtins in the order they were asked, and the
        // slot slice from the use case.
        assertEquals(
            """{"facility_service_ids":["0261-150-6"],"gtins":["3560070","3560071","3560072"],"slot_slice":"2B"}""",
            request.body.readUtf8()
        )
        // The third gtin, which had no offer, is missing from the result.
        assertEquals(listOf("3560070", "3560071"), offers.map { it.id?.id })
        assertEquals(OfferAvailability.AVAILABLE, offers[0].availability)
        assertEquals(OfferAvailability.NO_STOCK, offers[1].availability)
        // `loyalty_amount` is kept as a decimal on the offer's price.
        assertEquals(0.3, offers[0].price?.loyaltyAmount)
        assertEquals(listOf("/a.png", "/b.png"), offers[0].product?.images?.map { it.path })
        assertEquals("Frais", offers[0].product?.category?.name)
        // The second product's `product_type` of 2 makes `isNotFood` true.
        assertTrue(offers[1].isNotFood)

        assertTrue(repository.getOfferList(listOf("3560070"), false, "0261-150-6").isFailure)
        // One log entry was recorded for the failed call, carrying the status as the text `500`.
        assertEquals("500", logs.single().httpStatus)
        // Without a store service given or selected, nothing is asked.
        assertTrue(repository.getOfferList(listOf("3560070"), false).isFailure)
        // Only two requests were made: the call without a store service failed before reaching the
        // server.
        assertEquals(2, server.requestCount)
        // Without a `title` in the JSON, the mapped product title stays null.
        assertNull(offers[1].product?.title)
    }
}
