/*
 * Checks the product repository over the real ProductsDataSource against a MockWebServer, with
 * fixed answers for the token, auth headers, service selection and anniversary fields. Three
 * answers are queued in the order of the three calls. The same product answer goes to the offer
 * read and to the mixed-products read, then a 404 goes to an unknown product. Each flow is
 * collected in full with toList, so the test sees the Loading emission before the result.
 */
package com.cysanex.fid.android.product.data.repositories

import app.card.Result2
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.di.module.network.NetworkModule
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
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

/** A product's offer in a store service (loading first), with its mixed products' offers; a product the store doesn't sell fails. */
@RunWith(RobolectricTestRunner::class)
class ProductRepositoryServerTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun offerThenMixedOffersThenUnsoldProduct() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(NetworkModule.provideJson().asConverterFactory("application/json".toMediaType()))
            .build()
        // The auth headers repository and the token provider both give the same id and access
        // values.
        val repository = ProductRepositoryImpl(
            ProductsDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                ParsingErrorReporter(),
                object : GetServiceSelectionUseCase {
                    override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
                },
                object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
                object : TokenProvider {
                    override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
                }
            )
        )
        // The first three of the four quotes open the raw string, and the fourth is the opening
        // quote of the JSON key; only purchasing_max changes between uses.
        fun offer(max: Int) = """"offers":[{"cdbase":"c1","facility_service_id":"drive-1","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
            "purchasing_max":$max,"prices":{"sale_price":{"unscaled_amount":199,"scale":2}}}]"""
        // Product 111 allows at most 24 and sells at 1.99 (199 at scale 2); its mixed products are
        // 222, with at most 6, and 333, with no offers at all.
        val answer = """{"data":{"product":{"gtin":"111","title":"Lait",${offer(24)}},
            "mixed_products":[{"gtin":"222","title":"Beurre",${offer(6)}},{"gtin":"333","title":"Sans offre"}]}}"""
        server.enqueue(MockResponse().setBody(answer))
        // Queued a second time because the mixed-products read makes its own request.
        server.enqueue(MockResponse().setBody(answer))
        // The third request, for gtin 444, gets a 404.
        server.enqueue(MockResponse().setResponseCode(404))

        val offer = repository.getOfferFlow("drive-1", "111", "2B").toList()
        // The first emission is Loading, and the second carries the result.
        assertTrue(offer[0] is Result2.Loading)
        assertEquals(24, (offer[1] as Result2.Success).payload.purchasingMaximum)
        // availability_slot comes before store_services in the path; only this first request is
        // inspected.
        assertEquals("/products/111?availability_slot=2B&store_services=drive-1", server.takeRequest(5, TimeUnit.SECONDS)?.path)

        val mixed = repository.getOfferMixedProductsFlow("drive-1", "111", "2B").toList()
        // Only 222's limit comes back: 333, which has no offer, is absent from the payload.
        assertEquals(listOf(6), (mixed[1] as Result2.Success).payload.map { it.purchasingMaximum })

        val unsold = repository.getOfferFlow("drive-1", "444", "2B").toList()
        // The 404 reaches the caller as a Failure whose error is
        // ProductsDataSource.UnavailableProduct.
        assertTrue((unsold[1] as Result2.Failure).error is ProductsDataSource.UnavailableProduct)
    }
}
