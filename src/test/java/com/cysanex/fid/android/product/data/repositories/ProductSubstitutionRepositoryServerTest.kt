/*
 * Drives the substitution repository end to end against a local MockWebServer. The repository
 * calls ProductSubstitutionDataSource, which uses a Retrofit BffProductsManagementApiV2 built on
 * the server's URL with the JSON setup from NetworkModule. Only the token and remote-config inputs
 * are stubbed. Two answers are queued before any call, and the server hands them out in order: the
 * first repository call reads the grouped substitutes and the second meets the 503. The recorded
 * request is then checked for the store service and the replaced GTINs it carried.
 */
package com.cysanex.fid.android.product.data.repositories

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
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

/** The substitutes of a basket's unavailable products, grouped by the product each replaces; a refused answer fails. */
@RunWith(RobolectricTestRunner::class)
class ProductSubstitutionRepositoryServerTest {

    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own server and
     * its own queue of answers.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun substitutesAreGroupedByTheReplacedProductAndARefusalFails() = runBlocking {
        val repository = ProductSubstitutionRepositoryImpl(
            ProductSubstitutionDataSource(
                Retrofit.Builder().baseUrl(server.url("/"))
                    .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
                    .build().create(BffProductsManagementApiV2::class.java),
                ParsingErrorReporter(),
                object : TokenProvider {
                    override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
                },
                MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                    // Every remote-config check answers success(false), and the marketplace
                    // provider is built on that answer.
                    override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                })),
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":[
            {"product":{"gtin":"beurre","title":"Beurre"},"substituted_product":{"gtin":"lait"}},
            {"product":{"gtin":"creme","title":"Creme"},"substituted_product":{"gtin":"lait"}},
            {"product":{"gtin":"baguette","title":"Baguette"},"substituted_product":{"gtin":"pain"}}]}"""))
        // Served to the second call, because MockWebServer answers requests with its queued
        // responses in first-in, first-out order.
        server.enqueue(MockResponse().setResponseCode(503))

        // single() demands exactly one emission, and getOrThrow turns a failed Result into a
        // thrown exception, so a failure stops the test here.
        val substitutes = repository.getSubstitutionProductsFlow(listOf("lait", "pain"), "0261-150-6").single().getOrThrow()
        // Beurre and creme both name lait as the product they substitute, so they land in one
        // group and keep their response order.
        assertEquals(listOf("beurre", "creme"), substitutes.getValue(Gtin("lait")).map { it.gtin.value })
        assertEquals(listOf("baguette"), substitutes.getValue(Gtin("pain")).map { it.gtin.value })
        // Takes the request of the first call. It waits at most five seconds, and the !! fails the
        // test if no request arrived.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("0261-150-6", request.requestUrl?.queryParameter("store_service"))
        // Each GTIN travels as its own repeated substitute_for parameter, in the order the list
        // gave.
        assertEquals(listOf("lait", "pain"), request.requestUrl?.queryParameterValues("substitute_for"))

        // This second call consumes the queued 503, and the flow emits a failed Result instead of
        // throwing.
        assertTrue(repository.getSubstitutionProductsFlow(listOf("lait"), "0261-150-6").single().isFailure)
    }
}
