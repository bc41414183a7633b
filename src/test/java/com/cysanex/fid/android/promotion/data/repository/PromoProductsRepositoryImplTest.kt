/*
 * Checks the products repository behind the promotion use cases against a MockWebServer, with a
 * fixed token and a fixed slot. A single test runs in order: one call made while the network is
 * down, then the network is marked available, then three calls that consume the three queued
 * responses one by one. Along the way it checks each request path, the access-token header and how
 * the results are mapped.
 */
package com.cysanex.fid.android.promotion.data.repository

import android.content.Context
import android.net.ConnectivityManager
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetCategoryProductsUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetPromotionProductsUseCase
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The promotions screen's products come from the products BFF; without network nothing is asked. */
@RunWith(RobolectricTestRunner::class)
class PromoProductsRepositoryImplTest {

    /**
     * Responses are queued on this server and handed out in the order they were queued, one per
     * request.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built from the Robolectric application, so it watches the shadowed ConnectivityManager that
     * networkComesBack drives.
     */
    private val connectionManager = ConnectionManager(context)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Built on first use, and server.url("/") starts the mock server at that moment.
     */
    private val repository by lazy {
        PromoProductsRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(BffProductsManagementApi::class.java),
            object : TokenProvider {
                // Every call gets the same token, so the expected access-token header is
                // "access-1".
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            object : GetSlotSliceUseCase {
                // The slot answer "2B" is what later appears as availability_slot=2B in the
                // category request.
                override suspend fun invoke(): Result<String> = Result.success("2B")
            },
            connectionManager,
        )
    }

    private fun networkComesBack() {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls onAvailable on every callback registered with the shadow ConnectivityManager.
        // Before this call the repository refuses to reach the server, and after it the repository
        // does reach it.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    @Test
    fun promotionsAreAskedForTheBasketAndCategoriesCountTheirResults() = runBlocking {
        // One product JSON is reused in both bodies, so both results carry gtin 3560070.
        val product = """{"gtin":"3560070","title":"Lait","brand":"Marque","packaging":"1 L"}"""
        // First queued response, consumed by the hub_promo call. The promotion recommendation is
        // explicitly null.
        server.enqueue(MockResponse().setBody("""{"data":[{"product":$product,"promotion_recommendation_product":null}]}"""))
        // Second queued response, for the category call. metadata.total_results 42 is expected to
        // become totalCount.
        server.enqueue(MockResponse().setBody("""{"data":[{"product":$product}],"metadata":{"total_results":42}}"""))
        // Third queued response, a 500 for getDefaultPromotionProducts, which must then report a
        // failure.
        server.enqueue(MockResponse().setResponseCode(500))

        // No network yet: a NetworkException, and the server is not asked.
        assertTrue(GetPromotionProductsUseCase(repository)("drive").exceptionOrNull() is NetworkException)
        // Zero requests proves the offline call ended before any HTTP call.
        assertEquals(0, server.requestCount)
        networkComesBack()

        // With store code "0261", service "drive" and cart gtins a and b, the request below must
        // carry partners_info=a,b and the fixed size=16.
        val promotions = GetPromotionProductsUseCase(repository)("drive", "0261", gtinsInCart = listOf("a", "b")).getOrThrow()
        assertEquals("3560070", promotions.single().gtin.value)
        val hubRequest = server.takeRequest()
        assertEquals(
            "/products/hub_promo?store_code=0261&store_service=drive&promotion_type=ECOMMERCE&size=16&partners_info=a,b",
            hubRequest.path
        )
        // The hub request sends the provider's access token in an access-token header.
        assertEquals("access-1", hubRequest.getHeader("access-token"))

        // The category id "ci:promo" becomes pi=ci:promo, and the slot comes from the fake slice
        // use case.
        val category = GetCategoryProductsUseCase(repository)(listOf("ci:promo"), "drive").getOrThrow()
        assertEquals(42, category.totalCount)
        assertEquals(
            "/products?page=0&size=16&pi=ci:promo&availability_slot=2B&store_services=drive",
            server.takeRequest().path
        )

        assertTrue(repository.getDefaultPromotionProducts("drive").isFailure)
        // Unlike the hub request, the default promotions request carries no access-token header.
        assertEquals(null, server.takeRequest().getHeader("access-token"))
    }
}
