/*
 * Checks that the product page repository goes back to the server when the same store service and
 * product are asked for under a different slot. The repository is built over the real
 * ProductDetailDataSource and a fresh ProductPdpCache. The server gets the same one-offer answer
 * twice, and each getProductFlow call is drained with last(). The request count then shows whether
 * the second call was answered by the cache or by the network.
 */
package com.cysanex.fid.android.product.data.repositories

import app.card.Result2
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.product.data.api.datasource.ProductDetailDataSource
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.flow.last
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

/** A product page read for one delivery slot is read again, not served from the cache, for another slot. */
@RunWith(RobolectricTestRunner::class)
class ProductPdpRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun anotherSlotReadsTheProductAgain() = runBlocking {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val repository = ProductPdpRepositoryImpl(
            ProductDetailDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                ParsingErrorReporter(),
                object : TokenProvider {
                    override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
                },
                MarketplaceFeatureProvider(
                    IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                    })
                ),
            ),
            ProductPdpCache(),
        )
        // One answer for each expected request; if the second call were served from the cache, the
        // second answer would stay queued and requestCount would be 1.
        repeat(2) {
            server.enqueue(
                MockResponse().setBody(
                    """{"data":{"product":{"gtin":"3560070","title":"Lait","offers":[
                    {"cdbase":"c-drive","facility_service_id":"0842-151-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
                     "prices":{"sale_price":{"unscaled_amount":105,"scale":2}}}]}}}"""
                )
            )
        }

        // last() keeps only the final emission, so any loading value before it doesn't matter;
        // between the two calls only the slot changes, "1A" then "2B".
        assertTrue(repository.getProductFlow("0842-151-6", "3560070", "1A").last() is Result2.Success)
        assertTrue(repository.getProductFlow("0842-151-6", "3560070", "2B").last() is Result2.Success)

        assertEquals(2, server.requestCount)
        // Throws away the first recorded request, so the next takeRequest returns the one made for
        // slot 2B.
        server.takeRequest()
        assertTrue(server.takeRequest().path!!.contains("availability_slot=2B"))
    }
}
