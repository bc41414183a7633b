/*
 * Checks that a scanned product is read from the store through the data source, mapped, and cached
 * in the repository's scanned-product flow. The first response succeeds and fills the cache. The
 * second drops the connection, and the test checks that the cache still holds the first product.
 */
package com.cysanex.fid.android.scan.data.repositories

import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.scan.data.datastore.DallaBexDataSourceImpl
import com.cysanex.fid.android.scan.data.services.BffDallaBexApiService
import com.cysanex.fid.android.scan.data.services.BffDallaBexLegacyApiService
import java.util.concurrent.TimeUnit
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

/** The in-store scan: a scanned gtin's product and price read from the store, kept as the last scan; a failed read keeps it. */
@RunWith(RobolectricTestRunner::class)
class DallaBexRepositoryServerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun scannedProductIsReadAndKeptThroughAFailure() = runBlocking {
        // One Retrofit instance creates both services, so both send their requests to the same
        // mock server.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
            .build()
        val repository = DallaBexRepositoryImpl(
            DallaBexDataSourceImpl(
                retrofit.create(BffDallaBexApiService::class.java),
                retrofit.create(BffDallaBexLegacyApiService::class.java)
            )
        )
        // The price is unscaled_amount 129 at scale 2, which is expected to map to a displayPrice
        // of 1.29.
        server.enqueue(MockResponse().setBody("""{"data":{"product":{"title":"Lait demi-écrémé","packaging":"1 L",
            "display_price":{"unscaled_amount":129,"scale":2,"currency":"EUR"}}}}"""))
        // The server closes the connection before answering, which makes the second scan fail.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        // getOrThrow yields a nullable product, and !! requires that a product was found.
        val product = repository.getProductScan("3270190000001", "gln-1", "store-1").getOrThrow()!!
        assertEquals("Lait demi-écrémé", product.name)
        assertEquals(1.29, product.displayPrice, 0.0)
        // The gtin goes in the path, with the store GLN and store id as query parameters.
        assertEquals("/store-product/3270190000001?store_gln=gln-1&store_id=store-1", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        assertEquals(product, repository.getCachedScannedProductFlow().value)

        assertTrue(repository.getProductScan("3270190000002", "gln-1", "store-1").isFailure)
        // A failed read for a different gtin leaves the cached product unchanged.
        assertEquals(product, repository.getCachedScannedProductFlow().value)
    }
}
