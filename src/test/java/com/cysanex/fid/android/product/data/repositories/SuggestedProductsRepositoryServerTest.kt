/*
 * Checks the suggested-products repository over a local MockWebServer. The repository wraps
 * RecommendedProductsDataSource, which calls a Retrofit BffProductsManagementApi built with
 * NetworkModule's JSON. The first queued answer carries two keyword groups and a strategy, and the
 * second drops the connection. The test then reads the recorded request to check how each argument
 * is written into the URL and which token goes into the header.
 */
package com.cysanex.fid.android.product.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.product.data.api.datasource.RecommendedProductsDataSource
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The suggested products of a store service: the request names the basket and the shopper's refusals; a lost answer fails. */
@RunWith(RobolectricTestRunner::class)
class SuggestedProductsRepositoryServerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun suggestionsAreAskedForTheBasketAndALostAnswerFails() = runBlocking {
        val repository = SuggestedProductsRepositoryImpl(
            RecommendedProductsDataSource(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
                    .build().create(BffProductsManagementApi::class.java),
                ParsingErrorReporter(),
                object : TokenProvider {
                    // Only accessToken is checked below, where it appears as the access-token
                    // header.
                    override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
                }
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":{"suggested_products":[{"search_keyword":"lait","products":[]},
            {"search_keyword":"pain","products":[]}],"bff_additional_informations":{"strategy":"basket"}}}"""))
        // The server closes the socket before answering, so the second call fails at the transport
        // level instead of getting an HTTP status.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        // The arguments are, in order, the store service, the refused GTINs, the slot and the
        // basket GTINs. The trailing !! fails the test if a successful result holds null.
        val suggestions = repository.getSuggestedProducts("store-1-drive", listOf("111"), "slice-1", listOf("222", "333"))
            .single().getOrThrow()!!
        assertEquals(listOf("lait", "pain"), suggestions.suggestedListProduct?.map { it.searchKeyword })
        assertEquals("basket", suggestions.strategy)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The path is compared exactly. The refused list gives non_recommended_products=111, and
        // the basket list is joined with commas into a single basket_products=222,333. The order
        // of the parameters is part of the check.
        assertEquals(
            "/products/recommended_products?store_service=store-1-drive&non_recommended_products=111&availability_slot=slice-1&basket_products=222,333",
            request.path
        )
        // The header takes the accessToken of the token provider stub.
        assertEquals("access-1", request.getHeader("access-token"))

        // This call meets the dropped connection queued second, so the emitted Result is a
        // failure.
        assertTrue(repository.getSuggestedProducts("store-1-drive", emptyList(), "slice-1", null).single().isFailure)
    }
}
