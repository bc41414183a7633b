/*
 * Reads the promotion hub's products for a store and for e-commerce through the products API,
 * using a fixed token. Three replies are queued: a list with one complete product and two
 * incomplete entries, an empty list, and a 500. The test checks the query string built for each
 * promotion type, the product mapping, and that a server error gives an empty list rather than
 * null.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.models.HubPromotionType
import com.cysanex.fid.android.domain.models.product.PictureSize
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The promotion hub's products come from the products BFF, for a store or for the e-commerce basket. */
@RunWith(RobolectricTestRunner::class)
class HubPromoRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Lazy, so all three calls share one repository and one API client.
     */
    private val repository by lazy {
        HubPromoRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(BffProductsManagementApi::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
    }

    @Test
    fun storeAndCommerceHubsAreReadAndUnreadableProductsDropped() = runBlocking {
        // Only the first entry has a title, images, food data and a recommendation strategy. The
        // second has only a gtin, and the third has no product at all.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[
                {"product":{"gtin":"3560070","title":"Lait demi-écrémé","brand":"Marque","packaging":"1 L",
                 "images":["https://img/1.jpg","https://img/2.jpg"],"food":{}},
                 "promotion_recommendation_product":{"strategy":"TOP_SALES"}},
                {"product":{"gtin":"3560071"},"promotion_recommendation_product":null},
                {"product":null,"promotion_recommendation_product":null}]}"""
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":[]}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // The result type is nullable, hence the non-null assertion.
        val storeProducts = repository.getPromoHubProducts(HubPromotionType.STORE, "drive", "0261", listOf("a"))!!

        val storeRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // For STORE, store_code and size=4 are sent, and the partner list is not sent.
        assertEquals(
            "/products/hub_promo?store_code=0261&store_service=drive&promotion_type=STORE&size=4",
            storeRequest.path
        )
        assertEquals("Bearer id-1", storeRequest.getHeader("Authorization"))
        assertEquals("access-1", storeRequest.getHeader("access-token"))
        val product = storeProducts.single()
        assertEquals("3560070", product.gtin.value)
        assertEquals("Lait demi-écrémé", product.name)
        assertEquals("TOP_SALES", product.strategy)
        // isFood is true when the product has a food object, even an empty one.
        assertTrue(product.isFood)
        // The image URLs become the Large pictures, in the same order.
        assertEquals(listOf("https://img/1.jpg", "https://img/2.jpg"), product.pictures[PictureSize.Large]?.map { it.path })

        // For ECOMMERCE, neither store_code nor size is sent, and the partners are joined with
        // commas into partners_info.
        assertTrue(repository.getPromoHubProducts(HubPromotionType.ECOMMERCE, "drive", "0261", listOf("a", "b"))!!.isEmpty())
        assertEquals(
            "/products/hub_promo?store_service=drive&promotion_type=ECOMMERCE&partners_info=a,b",
            server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path
        )

        // The 500 reply gives an empty list rather than null. With a null store and null partners,
        // both parameters are left out.
        assertEquals(emptyList<Any>(), repository.getPromoHubProducts(HubPromotionType.ECOMMERCE, "drive", null, null))
        assertEquals("/products/hub_promo?store_service=drive&promotion_type=ECOMMERCE", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
    }
}
