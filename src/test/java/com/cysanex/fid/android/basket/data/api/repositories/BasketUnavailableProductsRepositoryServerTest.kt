/*
 * Runs BasketUnavailableProductsRepositoryImpl over its real data source and a Retrofit service
 * aimed at a MockWebServer. This exercises request paths, the token header and JSON decoding
 * together. The test queues three answers in order: the list, the list left after a deletion, then
 * a 500. Each network call takes the next answer. The token provider is a stub, so passing null
 * plays a signed-out user.
 */
package com.cysanex.fid.android.basket.data.api.repositories

import com.cysanex.fid.android.basket.data.api.datasources.BasketUnavailableProductsDataSourceImpl
import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.domain.exceptions.UnavailableProductsThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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

/** A basket's unavailable products: read, one removed (the answer is the list left), and the failures. */
@RunWith(RobolectricTestRunner::class)
class BasketUnavailableProductsRepositoryServerTest {

    /**
     * Answers are served first in, first out from what is enqueued; the server is shut down after
     * each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A new repository is built for each call. The answers sit in the server's queue, so each
     * fresh repository still gets the next one in order.
     */
    private fun repository(token: Token?) = BasketUnavailableProductsRepositoryImpl(
        BasketUnavailableProductsDataSourceImpl(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
                .build().create(BasketUnavailableProductsService::class.java),
            object : TokenProvider {
                // Hands back the fixed token, or null so the data source acts as signed out.
                override suspend fun getToken(): Token? = token
            }
        )
    )

    @Test
    fun readRemoveAndFailures() = runBlocking {
        val token = Token(idToken = "id-1", accessToken = "access-1")
        // The second item has no packaging field, and decoding still succeeds with it absent.
        server.enqueue(MockResponse().setBody("""{"data":{"unavailable_products":{"id":"b-1","items":[
            {"gtin":"3270190000001","label":"Lait","packaging":"1 L"},{"gtin":"3270190000002","label":"Beurre"}]}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"unavailable_products":{"items":[{"gtin":"3270190000002","label":"Beurre"}]}}}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // The basket id "food" is put into the request path as is, as the path check below shows.
        val products = repository(token).getUnavailableProductsByBasketId("food").getOrThrow()
        assertEquals(listOf("Lait", "Beurre"), products.map { it.label })
        assertEquals("3270190000001", products.first().gtin.value)
        val read = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/customers/me/baskets/food/unavailable_products", read.path)
        // The access token, not the id token, is sent, in a header named access-token.
        assertEquals("access-1", read.getHeader("access-token"))

        // The delete's answer is the list of products that remain, mapped the same way as a read.
        val left = repository(token).deleteUnavailableProducts("food", "3270190000001").getOrThrow()
        assertEquals(listOf("3270190000002"), left.map { it.gtin.value })
        val delete = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("DELETE", delete.method)
        assertEquals("/customers/me/baskets/food/unavailable_products/products/3270190000001", delete.path)

        // The queued 500 comes back as an UnavailableProductsThrowable inside the Result rather
        // than being thrown.
        assertTrue(repository(token).getUnavailableProductsByBasketId("food").exceptionOrNull() is UnavailableProductsThrowable)
        // Signed out, nothing is asked.
        assertTrue(repository(null).getUnavailableProductsByBasketId("food").exceptionOrNull() is RequireSignInThrowable)
        // Three requests for four calls: the signed-out call fails before any request is sent.
        assertEquals(3, server.requestCount)
    }
}
