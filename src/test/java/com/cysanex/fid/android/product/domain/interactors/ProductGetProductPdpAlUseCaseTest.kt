/*
 * Drives the product-detail use case end to end over a local HTTP server. A real Retrofit API,
 * whose JSON converter ignores unknown keys, feeds the product data source and its caching
 * repository. Fakes supply the token, the slot slice, the service selection and remote config.
 * Each test enqueues canned responses, calls the use case with a GTIN, and checks both the request
 * the server received and the page or failure that came back. JUnit builds a new instance for each
 * test, so every test gets a fresh server and a fresh lazily built use case with an empty cache;
 * the After hook shuts the server down.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.product.data.api.datasource.ProductDetailDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPdpCache
import com.cysanex.fid.android.product.data.repositories.ProductPdpRepositoryImpl
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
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

/**
 * A product's detail page: read from the products BFF in the selected service with home delivery
 * and the slot, shown with its first offer and its other sellers, then served from the cache; an
 * HTTP error or a product without offer comes back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class ProductGetProductPdpAlUseCaseTest {

    /**
     * Shared by the lazy Retrofit base URL and the tests, which enqueue responses on it and read
     * back what it received.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Built on first use inside a test, so the Retrofit base URL, the fakes and the
     * ProductPdpCache all belong to this test instance only.
     */
    private val useCase by lazy {
        // ignoreUnknownKeys lets the canned bodies carry fields the DTOs lack without failing the
        // parse.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // The data source gets the real API plus fakes for the token, remote config and the
        // anniversary fields lookup, which answers null.
        val dataSource = ProductDetailDataSource(
            retrofit.create(BffProductsManagementApi::class.java),
            object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            ParsingErrorReporter(),
            object : TokenProvider {
                // Only the id token surfaces in the request: the first test expects it as the
                // Bearer value, not the access token.
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            MarketplaceFeatureProvider(
                IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                    // Every remote config check answers success(false), whatever parameters it is
                    // given.
                    override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                })
            ),
        )
        // The PDP use case wraps the repository, whose cache lives as long as this lazy instance,
        // and the slot slice fake; the cached account info is always null.
        ProductGetProductPdpAlUseCase(
            ProductGetProductPdpUseCase(
                ProductPdpRepositoryImpl(dataSource, ProductPdpCache()),
                object : GetSlotSliceUseCase {
                    // The slice "2B" is what the first test expects as the availability_slot query
                    // parameter.
                    override suspend fun invoke(): Result<String> = Result.success("2B")
                },
            ),
            object : GetCachedUserInfoUseCase {
                override suspend fun invoke(): AccountInfo? = null
            },
            object : GetServiceSelectionUseCase {
                // The StoreService id here is the one that must appear first in store_services.
                override suspend fun invoke(): Result<ServiceSelection> =
                    Result.success(ServiceSelection(Store(id = "0842"), StoreService(id = "0842-151-6")))
            },
            LogicPerformance(FirebasePerformance.getInstance()),
        )
    }

    @Test
    fun theProductIsShownWithItsFirstOfferAndOtherSellersThenFromTheCache() = runBlocking {
        // One offer with a sale price of unscaled_amount 105 and scale 2, plus one mixed product;
        // only this single response is enqueued.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product":{"gtin":"3560070","title":"Lait","offers":[
                {"cdbase":"c-drive","facility_service_id":"0842-151-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
                 "prices":{"sale_price":{"unscaled_amount":105,"scale":2}}}]},
                "mixed_products":[{"gtin":"3560071","title":"Lait bio"}]}}"""
            )
        )

        // getOrThrow turns any failure of the use case into a test failure carrying its exception.
        val page = useCase(GetProductPdpAlUseCase.Param(Gtin("3560070"))).getOrThrow()

        val request = server.takeRequest()
        // The GTIN goes into the path, the slot slice into availability_slot and the selected
        // service into store_services, followed by a second service id that none of the fakes here
        // provide.
        assertEquals("/products/3560070?availability_slot=2B&store_services=0842-151-6,A1QD-151-4000", request.path)
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        assertEquals("3560070", page.productDetails.id)
        assertEquals(Offer.ChannelType.DRIVE_CLCV, page.selectedOffer.channelType)
        // 105 with scale 2 reads as 105 / 10^2 = 1.05; the zero delta demands an exact match.
        assertEquals(1.05, page.selectedOffer.prices.salePrice, 0.0)
        // The mixed_products entries come back as otherSellers, mapped here to their GTIN ids.
        assertEquals(listOf("3560071"), page.otherSellers?.map { it.id })

        // The second call for the same GTIN must not reach the server: the request count below
        // stays at 1, so the page comes from the cache the first call filled.
        assertEquals("3560070", useCase(GetProductPdpAlUseCase.Param(Gtin("3560070"))).getOrThrow().productDetails.id)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun anHttpErrorOrAProductWithoutOfferFails() = runBlocking {
        // Responses are served in order: the first call gets the 500, the second call gets the
        // product with no offers field.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"data":{"product":{"gtin":"3560072","title":"Beurre"}}}"""))

        assertTrue(useCase(GetProductPdpAlUseCase.Param(Gtin("3560070"))).isFailure)
        // This product parses but carries no offers, and the use case returns a failure rather
        // than a page.
        assertTrue(useCase(GetProductPdpAlUseCase.Param(Gtin("3560072"))).isFailure)
    }
}
