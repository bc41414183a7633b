/*
 * Checks the alternative-products repository against a MockWebServer. The real
 * ProductPlpListDataSource is built over Retrofit services that point at the local server, and
 * fixed answers are given for the token, remote config and anniversary-field use cases. Two
 * answers are queued in order, a two-product page and then a 500, so the first call reads the page
 * and the second call meets the error. Only the first recorded request is read back, to check the
 * path and the token header it carried.
 */
package com.cysanex.fid.android.product.data.repositories

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.single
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

/** The products proposed instead of one: asked for the product in the store service; a refused answer fails. */
@RunWith(RobolectricTestRunner::class)
class AlternativeProductsRepositoryServerTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * stopServer shuts down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun alternativesAreAskedForTheProductAndARefusalFails() = runBlocking {
        // The base URL comes from the local server, so every service created from this Retrofit
        // reaches the queued answers; the JSON converter is the app's own, from NetworkModule.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
            .build()
        val repository = AlternativeProductsRepositoryImpl(
            ProductPlpListDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                ParsingErrorReporter(),
                object : TokenProvider {
                    override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
                },
                MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                    // The remote config check always answers false here, so the marketplace
                    // feature stays off for the whole test.
                    override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                })),
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":[{"product":{"gtin":"3000000000021","title":"Lait bio"}},
            {"product":{"gtin":"3000000000022","title":"Lait entier"}}],"metadata":{"total_results":2,"total_pages":1}}"""))
        // MockWebServer serves queued answers in the order they were queued, so this 500 goes to
        // the second request, not the first.
        server.enqueue(MockResponse().setResponseCode(500))

        // single() needs the flow to emit exactly one value, so the whole answer arrives as one
        // Result; getOrThrow rethrows it if it failed.
        val alternatives = repository.getAlternativeProductsFlow("3000000000020", "0261-294-6").single().getOrThrow()
        assertEquals(listOf("3000000000021", "3000000000022"), alternatives.map { it.gtin.value })
        // Only the first request is inspected; takeRequest waits up to five seconds, and the !!
        // fails the test if nothing arrived.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/products/3000000000020/alternative_products?store_service=0261-294-6", request.path)
        // The access token from the TokenProvider, not the id token, is what goes in the
        // access-token header.
        assertEquals("access-1", request.getHeader("access-token"))

        // The 500 reaches the caller as a failed Result in the single emission, not as an
        // exception thrown out of the flow.
        assertTrue(repository.getAlternativeProductsFlow("3000000000020", "0261-294-6").single().isFailure)
    }
}
