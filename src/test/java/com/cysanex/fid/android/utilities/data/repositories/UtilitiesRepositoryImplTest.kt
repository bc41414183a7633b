/*
 * Each test builds repositories over a Retrofit BFF client aimed at one MockWebServer. It queues
 * canned JSON or error responses and calls the repository, or a use case wrapping it. It then
 * checks the mapped domain model and the recorded request path or headers. The server answers in
 * FIFO order, one response per call, across every repository instance made in the test.
 */
package com.cysanex.fid.android.utilities.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.domain.utilities.OneAdBody
import com.cysanex.fid.android.domain.utilities.OneAdItemsBanner
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProducts
import com.cysanex.fid.android.domain.utilities.Placement
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesGetCheckoutCgvUseCase
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesSuggestionsUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The utilities BFF through the repository: brand pages, the checkout's terms, search suggestions, sponsored items. */
@RunWith(RobolectricTestRunner::class)
class UtilitiesRepositoryImplTest {

    /**
     * One server per test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A new repository on each call, all on the same server and queue.
     */
    private fun repository() = UtilitiesRepositoryImpl(
        UtilitiesDataSource(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffUtilitiesManagementApi::class.java),
            ParsingErrorReporter(),
            object : TokenProvider {
                // The sponsored-items test expects "Bearer id-token", so the id token, not the
                // access token, is the one expected in the header.
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            },
        )
    )

    @Test
    fun aBrandPageKeepsItsKnownSegmentsAndAPageWithoutDataFails() = runBlocking {
        // Four segments, one of them of type UNKNOWN; only the three known types are expected to
        // survive mapping.
        server.enqueue(MockResponse().setBody("""{"data":{"id":"bp-1","segments":[
            {"id":"s1","type":"BANNER_HEADER","visuals":{"appMobile":{"url":"https://img/banner.png"}}},
            {"id":"s2","type":"PRODUCT_BLOCK","title":"Nos produits","products":[{"product":{"gtin":"3560070000001","title":"Lait"},"beacons":{"onClick":"click-1"}}]},
            {"id":"s3","type":"UNKNOWN"},
            {"id":"s4","type":"LEGAL_NOTICE","content":"Mentions"}]}}"""))
        // Answers the second getBrandPage call with a body that has no data.
        server.enqueue(MockResponse().setBody("""{}"""))

        // Each facility id is expected as a repeated facility_service_ids query parameter.
        val page = repository().getBrandPage("bp-1", listOf("0261-150-6", "A1QD-151-4000"), "1A").getOrThrow()

        assertEquals("bp-1", page.brandPageId)
        // The unknown s3 is dropped, and the others keep their order.
        assertEquals(listOf("s1", "s2", "s4"), page.segments.map { it.id })
        // The banner's visuals.appMobile.url becomes mobileBackgroundImage.
        assertEquals("https://img/banner.png", (page.segments[0] as BrandPageSegment.BannerHeaderSegment).banner?.mobileBackgroundImage)
        // single() requires the block to hold exactly one product. Its title is expected as name,
        // and its beacons' onClick is carried over.
        val product = (page.segments[1] as BrandPageSegment.ProductBlockSegment).products.single().oneAdProducts
        assertEquals("Lait", product.product?.name)
        assertEquals("click-1", product.beacons?.onClick)
        // takeRequest returns the first request, the bp-1 call.
        assertEquals(
            "/utilities/brand_page/bp-1?facility_service_ids=0261-150-6&facility_service_ids=A1QD-151-4000&slot_id=1A",
            server.takeRequest().path,
        )

        // A body without data must be a failure rather than an empty page.
        assertTrue(repository().getBrandPage("bp-2", listOf("0261-150-6"), "1A").isFailure)
    }

    @Test
    fun theCheckoutTermsAreOneHtmlPageOfTheirBlocks() = runBlocking {
        // Two blocks; the second has no description.
        server.enqueue(MockResponse().setBody("""{"title":"CGV","blocks":[{"title":"Article 1","description":"<p>Objet</p>"},{"title":"Article 2"}]}"""))
        // Answers the second use-case call.
        server.enqueue(MockResponse().setResponseCode(503))

        val html = UtilitiesGetCheckoutCgvUseCase(repository())().getOrThrow()

        // A style block is expected before the body; its content is not checked.
        assertTrue(html.startsWith("<html><style>"))
        // Each block becomes an h1 with its title followed by its description's HTML as sent, so
        // Article 2 gives only its h1.
        assertTrue(html.endsWith("<body><h1>Article 1</h1><p>Objet</p><h1>Article 2</h1></body></html>"))
        // The 503 must come back as a failure.
        assertTrue(UtilitiesGetCheckoutCgvUseCase(repository())().isFailure)
    }

    @Test
    fun sponsoredItemsOfAPlacementAreMappedByTheirTypeUnknownOnesDropped() = runBlocking {
        // Three ads, of types sponsored_products, Banner and other, plus one provider error.
        server.enqueue(MockResponse().setBody("""{"data":{"ads":[
            {"ad":{"id":"ad-1","type":"sponsored_products","provider":"Criteo","mobilePosition":"2","products":[{"product":{"gtin":"3560070000001","title":"Lait"}}]}},
            {"ad":{"id":"ad-2","type":"Banner","provider":"Citrus","bannerSize":"large"}},
            {"ad":{"id":"ad-3","type":"other","provider":"Citrus"}}]},
            "errors":{"ads":[{"code":"500","reason":"timeout","service":"citrus"}]}}"""))

        // getOrThrow gives a nullable OneAdData, hence the !!.
        val data = repository().getOneAdItems(Placement.BASKET, null, "device-1", OneAdBody(slotId = "1A")).getOrThrow()!!

        // The ad of type "other" is expected to be dropped, and each kept ad's id becomes its
        // promotionId.
        assertEquals(listOf("ad-1", "ad-2"), data.oneAdItems.map { it.promotionId })
        assertEquals("Lait", (data.oneAdItems[0] as OneAdItemsSponsorProducts).listOneAdProducts?.single()?.product?.name)
        assertEquals("large", (data.oneAdItems[1] as OneAdItemsBanner).bannerSize)
        // The entries under errors.ads are exposed as errors.
        assertEquals("timeout", data.errors?.single()?.reason)
        val request = server.takeRequest()
        assertEquals("device-1", request.getHeader("X-Device-ID"))
        // The id token is sent as a Bearer Authorization header.
        assertEquals("Bearer id-token", request.getHeader("Authorization"))
        // The placement enum's name is expected as the last query parameter.
        assertTrue(request.path!!.endsWith("placement=BASKET"))
    }

    @Test
    fun aFailedSponsoredItemsCallIsAFailureNotAnEmptyList() = runBlocking {
        // The only queued response is a server error.
        server.enqueue(MockResponse().setResponseCode(503))

        assertTrue(repository().getOneAdItems(Placement.BASKET, null, "device-1", OneAdBody(slotId = "1A")).isFailure)
    }

    @Test
    fun aSponsoredItemWithAnEmptyMobilePositionIsKeptWithoutAPosition() = runBlocking {
        // One ad with an empty mobilePosition string.
        server.enqueue(MockResponse().setBody("""{"data":{"ads":[
            {"ad":{"id":"ad-1","type":"sponsored_products","provider":"Criteo","mobilePosition":""}}]}}"""))

        val data = repository().getOneAdItems(Placement.BASKET, null, "device-1", OneAdBody(slotId = "1A")).getOrThrow()!!

        // An empty position must not drop the ad; it is expected as a null mobilePosition.
        val item = data.oneAdItems.single() as OneAdItemsSponsorProducts
        assertEquals("ad-1", item.promotionId)
        assertNull(item.mobilePosition)
    }

    @Test
    fun theSuggestionsOfAKeywordAreItsTextsAndProductsForTheStoreService() = runBlocking {
        // Text suggestions arrive as bff_text and bff_highlight. The second product has an empty
        // gtin.
        server.enqueue(MockResponse().setBody("""{"data":{"search_suggestions":{
            "text_suggestions":[{"bff_text":"lait demi","bff_highlight":"<b>lait</b> demi"}],
            "products":[{"product":{"gtin":"3560070000001","title":"Lait"}},{"product":{"gtin":"","title":"Sans gtin"}}]}}}"""))

        // The use case is built on a fresh repository and invoked with the keyword, the store and
        // the store service.
        val suggestions = UtilitiesSuggestionsUseCase(repository())(
            SearchProductSuggestionsUseCase.SearchParams(text = "lait", store = "0261", storeService = "0261-150-6")
        ).getOrThrow()

        assertEquals(listOf("lait demi"), suggestions.suggestions?.map { it.text })
        assertEquals("<b>lait</b> demi", suggestions.suggestions?.single()?.highlight)
        // The product with an empty gtin is expected to be left out.
        assertEquals(listOf("Lait"), suggestions.productSuggestion?.map { it.name })
        val path = server.takeRequest().path!!
        // The store service goes out as facility_services_id and the text as keyword. The path is
        // the assertion message, so a failure shows it.
        assertTrue(path, path.contains("facility_services_id=0261-150-6") && path.contains("keyword=lait"))
    }
}
