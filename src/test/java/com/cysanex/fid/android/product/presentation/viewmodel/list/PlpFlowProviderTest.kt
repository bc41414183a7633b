/*
 * Checks PlpFlowProvider's row of boolean filters and the way a chosen one goes back to the facet,
 * against a MockWebServer behind a real FacetRepository. The test caches a facet with two boolean
 * filters under the key derived from the "lait" search source; only one of them has isRapidAccess
 * set. booleanFilters is empty until getProductFlow has been called for that source, and then
 * lists only the rapid-access filter. Applying that filter as selected sends a facets request
 * whose query carries bio:true.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import app.filter.model.StringSupport
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.toFacetKeyParam
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetCurrentFacetAvailableFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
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
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOf

/** The product list's quick-access filter row: which of the list's facet filters it shows, and a chosen one sent to the facet. */

/** The facet fetch of a list that has none: the list is read without facets. */
private val noFacetFetched = object : GetFacetsFlowUseCase {
    // Every call yields a flow of one failed Result, so no facet is fetched for the list.
    override fun invoke(p1: ProductListParam, p2: Continuation<Flow<Result<Facet>>>): Any? = flowOf(Result.failure<Facet>(Throwable("No facet")))
}

@RunWith(RobolectricTestRunner::class)
class PlpFlowProviderTest {

    /**
     * Holds the one answer applyFilters needs; takeRequest then reads that request back.
     */
    private val server = MockWebServer()

    /**
     * The same repository is read by ProductGetCurrentFacetAvailableFlowUseCase and written by
     * ProductUpdateFacetUseCase, both inside provider.
     */
    private val repository = FacetRepository(
        FacetProductCountDataSource(
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffProductsManagementApi::class.java),
            object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
            ParsingErrorReporter()
        )
    )

    private val serviceSelection = object : GetServiceSelectionUseCase {
        override suspend fun invoke() = Result.success(ServiceSelection())
    }
    /**
     * The same generator seeds the cache and runs inside the provider, so both compute the same
     * key for source.
     */
    private val generateFacetKey = ProductGenerateFacetKeyUseCase()
    private val source = ProductListSource.Search(SearchParam("lait"))

    /**
     * The only filter with isRapidAccess set; promo is built without it and is expected to stay
     * out of the row.
     */
    private val bio = Filter.BooleanFilter(StringSupport("bio"), isSelected = false, name = "Bio", isRapidAccess = true)

    /**
     * The list use case returns no pages, because this test checks only the filter row and the
     * facet request.
     */
    private val provider = PlpFlowProvider(
        serviceSelection,
        object : GetConsolidatedPlpFlowUseCase {
            override suspend fun invoke(
                p1: ProductListParam, p2: FacetSelection?, p3: Flow<PagingViewEvent>
            ): Flow<PagingData<ProductListElement>> = emptyFlow()
        },
        ProductGetCurrentFacetAvailableFlowUseCase(repository),
        generateFacetKey,
        ProductUpdateFilterUseCase(
            ProductUpdateFacetUseCase(serviceSelection, object : GetSlotSliceUseCase {
                override suspend fun invoke() = Result.success("1A")
            }, repository, generateFacetKey)
        ),
        noFacetFetched,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun onlyTheFacetsRapidAccessBooleansAreShownAndOneChosenIsAskedOfTheFacet() {
        // The cache is filled before any list is asked for, yet booleanFilters stays empty until
        // getProductFlow names the source.
        repository.cacheFacet(
            generateFacetKey(source.toFacetKeyParam()),
            Facet(
                filters = listOf(bio, Filter.BooleanFilter(StringSupport("promo"), isSelected = false, name = "Promo")),
                sorts = emptyList(), totalResult = 12, isSyncing = false, isDefault = false
            )
        )
        // No list asked yet: no facet to read.
        assertEquals(emptyList<Filter.BooleanFilter>(), provider.booleanFilters())

        // After getProductFlow for source, the row shows bio but not promo.
        runBlocking { provider.getProductFlow(source, emptyFlow()) }
        assertEquals(listOf(bio), provider.booleanFilters())

        // A minimal facets answer with no sorts or filters; only the request it answers is
        // checked.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"facets":{"sorts":[],"filters":[],"products_metrics":{"total_result":4}}}}"""
            )
        )
        // The row hands applyFilters a copy with isSelected = true, turned into filter items.
        val chosen = bio.copy(isSelected = true)
        assertTrue(runBlocking { provider.applyFilters(chosen.toFilterItems()) }.isSuccess)
        // The selected boolean filter reaches the query as bio:true.
        assertTrue(server.takeRequest().path!!.contains("bio:true"))
    }
}
