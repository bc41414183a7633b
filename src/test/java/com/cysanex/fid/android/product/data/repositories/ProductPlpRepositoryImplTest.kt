/*
 * Drives the product list through ProductGetPlpFlowUseCase and ProductPlpRepositoryImpl, both
 * built over the real list and facet data sources, against a MockWebServer. The test pulls the
 * paging itself: it emits PagingViewEvent.ElementRequested into a shared flow, the use case turns
 * those positions into page requests, and awaitNames waits for the list to settle at an expected
 * size. The list use case, the local delete use case and the search-parameter use case all share
 * one repository instance. That is why the delete in the second test shows up in a list flow it
 * did not create.
 */
package com.cysanex.fid.android.product.data.repositories

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.domain.interactors.ProductDeletePlpItemLocallyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetFacetFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpSearchParametersUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearProductListCacheUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The product list job: a list asked through the use cases and the repository of the products API. */
@RunWith(RobolectricTestRunner::class)
class ProductPlpRepositoryImplTest {

    private val server = MockWebServer()

    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()

    /**
     * This id token is what list requests send as a Bearer Authorization header, which the first
     * test checks.
     */
    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
    }

    /**
     * A fixed slot "2B", which shows up as availability_slot in list request paths.
     */
    private val slotSlice = object : GetSlotSliceUseCase {
        override suspend fun invoke() = Result.success("2B")
    }

    private val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }))

    /**
     * Facet counts use the same Retrofit, so any facet request would also use up a queued answer
     * and add to requestCount.
     */
    private val facetRepository = FacetRepository(
        FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokenProvider, ParsingErrorReporter())
    )

    private val generateFacetKey = ProductGenerateFacetKeyUseCase()

    private val repository = ProductPlpRepositoryImpl(
        ProductPlpListDataSource(
            retrofit.create(BffProductsManagementApi::class.java),
            retrofit.create(BffProductsManagementApiV2::class.java),
            object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
            },
            ParsingErrorReporter(),
            tokenProvider,
            marketplace,
        ),
        facetRepository,
        generateFacetKey,
        CoroutineScope(Dispatchers.Unconfined),
    )

    private val getPlpFlow = ProductGetPlpFlowUseCase(
        repository, slotSlice, ProductShouldClearProductListCacheUseCase(),
        LogicPerformance(FirebasePerformance.getInstance()), marketplace,
    )

    /**
     * A replay of 10 keeps events emitted before the list flow is collected; with DROP_OLDEST,
     * tryEmit always succeeds instead of suspending or returning false.
     */
    private val events = MutableSharedFlow<PagingViewEvent>(10, 10, BufferOverflow.DROP_OLDEST)

    /**
     * Builds one page answer in which each name gets the gtin "<name>-gtin"; total_results is
     * always 3, and only total_pages changes.
     */
    private fun page(totalPages: Int, vararg names: String) = MockResponse().setBody(
        """{"data":[${names.joinToString(",") { """{"product":{"gtin":"$it-gtin","title":"$it"}}""" }}],
            "metadata":{"total_results":3,"total_pages":$totalPages}}"""
    )

    /**
     * Skips emissions until the list has exactly count items and is not loading, then returns
     * their names; after 5 seconds withTimeout throws and the test fails.
     */
    private suspend fun Flow<PagingData<ProductPlp>>.awaitNames(count: Int): List<String> =
        withTimeout(5_000) { first { it.list.size == count && it.state == PagingData.LoadState.NotLoading } }.list.map { it.name }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aDepartmentIsPagedFromTheProductsApiAsTheViewNearsTheEnd() = runBlocking {
        server.enqueue(page(2, "Lait", "Beurre"))
        server.enqueue(page(2, "Yaourt"))
        // A department of two ids in store service "0261-150-6"; no search parameters are given.
        val list = getPlpFlow(ProductListParam.Department("0261-150-6", listOf("R0101", "R0102")), null, events)

        // Index 0 asks for the start of the list, which loads page 0 with size 10.
        events.tryEmit(PagingViewEvent.ElementRequested(0))
        assertEquals(listOf("Lait", "Beurre"), list.awaitNames(2))
        val first = server.takeRequest(1, TimeUnit.SECONDS)!!
        // Each id becomes its own pi parameter, and the slot comes from slotSlice; store_services
        // carries a second service after the given one.
        assertEquals(
            "/products?page=0&size=10&pi=R0101&pi=R0102&availability_slot=2B&store_services=0261-150-6,A1QD-151-4000",
            first.path,
        )
        // List requests authenticate with the id token as a bearer token, while the alternatives
        // request in the other test sends the access token in its own header.
        assertEquals("Bearer id-1", first.getHeader("Authorization"))

        // The view shows the last loaded product: the second and last page is asked.
        events.tryEmit(PagingViewEvent.ElementRequested(1))
        assertEquals(listOf("Lait", "Beurre", "Yaourt"), list.awaitNames(3))
        // Pages are counted from zero, so the second page is page "1".
        assertEquals("1", server.takeRequest(1, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("page"))

        // Index 2 is the last of three products, and page 1 was the last of total_pages 2, so no
        // third request goes out; takeRequest returns null after 300 ms.
        events.tryEmit(PagingViewEvent.ElementRequested(2))
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aProductDeletedLocallyLeavesTheListTheScreenShows() = runBlocking {
        // One page with total_pages 1, so the list is complete after a single request.
        server.enqueue(page(1, "Lait", "Beurre", "Yaourt"))
        val list = getPlpFlow(ProductListParam.Query("0261-150-6", "lait"), null, events)
        events.tryEmit(PagingViewEvent.ElementRequested(0))
        list.awaitNames(3)

        // Built on the same repository as the list flow, with a default ServiceSelection and the
        // same facet key generator.
        val delete = ProductDeletePlpItemLocallyUseCase(
            repository, slotSlice, ProductGetFacetFlowUseCase(facetRepository),
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.success(ServiceSelection())
            },
            generateFacetKey,
        )
        // Removes index 1, "Beurre", from the list loaded for the query "lait".
        delete(ProductListSource.Query("lait"), 1)

        // The list flow emits again with two items, and requestCount stays at 1, so the delete
        // changed the loaded list without asking the server again.
        assertEquals(listOf("Lait", "Yaourt"), list.awaitNames(2))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun theSearchParametersOfALinkComeWithoutTheirFilterPrefix() = runBlocking {
        // The server puts "filter=" in front of the search param and in front of the first facet
        // only.
        server.enqueue(MockResponse().setBody("""{"bff_search_param":"filter=R0101","facets":["filter=brand:Bio","price"]}"""))

        // The link is passed already percent-encoded.
        val parameters = ProductGetPlpSearchParametersUseCase(repository)("https%3A%2F%2Fshop.test%2Fr%2Flait")

        // Both "filter=" prefixes are stripped; "price" had no prefix and comes back unchanged.
        assertEquals(Result.success(PlpSearchParameters("R0101", listOf("brand:Bio", "price"))), parameters)
        // The encoded link reaches the server unchanged as the url query value.
        assertEquals("/products/search_parameters?url=https%3A%2F%2Fshop.test%2Fr%2Flait", server.takeRequest().path)
    }
}
