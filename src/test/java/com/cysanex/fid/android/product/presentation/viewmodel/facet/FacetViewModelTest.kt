/*
 * Drives FacetViewModel end to end against a MockWebServer that answers the products API, with a
 * real FacetRepository, real facet use cases and fixed token, service selection and slot answers.
 * Each test first caches a facet under the key that generateFacetKey derives from the "bio" search
 * source, so updateSource can show it before any request is made. Later sort and filter selections
 * go out as /products/facets requests, and their queued answers become the new facet. The view
 * model's work runs on the main looper, so every wait goes through awaitUntil, which idles
 * Robolectric's looper between checks. The tests then read back the state, the requests the server
 * took and the side effects.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet

import android.os.Looper
import app.filter.FilterSelection
import app.filter.model.FilterTerm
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
import com.cysanex.fid.android.domain.models.product.facet.FacetField
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.facet.TermField
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.FilterType
import com.cysanex.fid.android.domain.models.product.filter.Term
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.toFacetKeyParam
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.domain.interactors.ProductClearFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetCurrentFacetAvailableFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFacetUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateFilterUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductUpdateSortUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetSideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpFlowProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import resource.Resource
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.cysanex.fid.android.domain.interactors.product.GetFacetsFlowUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.flowOf

/** The facet fetch of a list that has none: the list is read without facets. */
private val noFacetFetched = object : GetFacetsFlowUseCase {
    // Answers every call with a flow of one failed Result, whatever list parameter it gets, so any
    // facet fetch made through it fails.
    override fun invoke(p1: ProductListParam, p2: Continuation<Flow<Result<Facet>>>): Any? = flowOf(Result.failure<Facet>(Throwable("No facet")))
}

/**
 * Robolectric supplies the Android main Looper that the view model posts to; the tests advance it
 * through shadowOf inside awaitUntil.
 */
@RunWith(RobolectricTestRunner::class)
class FacetViewModelTest {

    /**
     * Each test enqueues one response per selection it makes, and takeRequest reads the requests
     * back in the order they were sent.
     */
    private val server = MockWebServer()

    /**
     * Retrofit is pointed at the mock server, and keys the models don't declare are skipped rather
     * than failing the parse.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(BffProductsManagementApi::class.java)

    /**
     * A single repository is shared by the view model, its use cases and, in the first test, a
     * PlpFlowProvider, so a selection stored by one can be read by the others.
     */
    private val repository = FacetRepository(
        FacetProductCountDataSource(
            api,
            object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
            ParsingErrorReporter()
        )
    )

    /**
     * The default ServiceSelection; the first test expects it to reach the query as
     * store_services=0261-150-6.
     */
    private val serviceSelection = object : GetServiceSelectionUseCase {
        override suspend fun invoke() = Result.success(ServiceSelection())
    }

    /**
     * The same generator seeds the cache and runs inside the view model, so both compute the same
     * key for source.
     */
    private val generateFacetKey = ProductGenerateFacetKeyUseCase()

    /**
     * The query text "bio" feeds both the cache key that every test seeds and the q=bio parameter
     * of the request.
     */
    private val source = ProductListSource.Search(SearchParam("bio"))

    /**
     * The sort and filter use cases both delegate to one ProductUpdateFacetUseCase, which is also
     * passed in directly, and all of them read and write the shared repository.
     */
    private fun viewModel(): FacetViewModel {
        val updateFacet = ProductUpdateFacetUseCase(
            serviceSelection,
            object : GetSlotSliceUseCase {
                override suspend fun invoke() = Result.success("1A")
            },
            repository,
            generateFacetKey,
        )
        return FacetViewModel(
            ProductUpdateSortUseCase(updateFacet),
            ProductUpdateFilterUseCase(updateFacet),
            ProductClearFacetUseCase(repository),
            ProductGetCurrentFacetAvailableFlowUseCase(repository),
            updateFacet,
            generateFacetKey,
        )
    }

    /**
     * Builds the expected domain facet: one brand checkbox filter with terms Bio (count 5) and Eco
     * (count 7), plus a single unselected score sort. bioSelected marks both the filter and the
     * Bio term.
     */
    private fun facet(bioSelected: Boolean, total: Int) = Facet(
        filters = listOf(
            Filter.CheckboxFilter(
                field = StringSupport("brand"),
                isSelected = bioSelected,
                name = "Marque",
                terms = listOf(Term(FilterTerm("Bio"), 5, bioSelected), Term(FilterTerm("Eco"), 7, false)),
                isAllergoBox = false,
            )
        ),
        sorts = listOf(Sort(SortField("score"), "Pertinence", false)),
        totalResult = total,
        isSyncing = false,
        isDefault = false,
    )

    /**
     * Builds a JSON body whose parsed facet the first test expects to equal facet(bioSelected,
     * total) for the same arguments, e.g. true and 5.
     */
    private fun facetAnswer(bioSelected: Boolean, total: Int) = MockResponse().setBody(
        """{"data":{"facets":{
            "sorts":[{"field":"score","label":"Pertinence","selected":false}],
            "filters":[{"field":"brand","type":"checkbox","totalTerms":2,"selected":$bioSelected,"name":"Marque",
                "topTerms":[{"term":"Bio","count":5,"selected":$bioSelected},{"term":"Eco","count":7,"selected":false}]}],
            "products_metrics":{"total_result":$total}}}}"""
    )

    /**
     * Polls condition for up to 5 seconds, idling the main looper before each 10 ms sleep so
     * posted main-thread work can finish. The final assertTrue turns a timeout into a test failure
     * instead of a silent pass.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Shuts the server down after each test so its port and threads are released.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Caches and shows a facet, then selects Bio. It checks the request's query, the stored
     * selection and the new facet, and finally that a PlpFlowProvider on the same repository hands
     * that selection to the list use case.
     */
    @Test
    fun aTermChosenOnTheSheetIsAskedOfTheFacetAndThenOfTheList() {
        // The list of "bio" left its facet under its key, nothing chosen yet.
        repository.cacheFacet(generateFacetKey(source.toFacetKeyParam()), facet(bioSelected = false, total = 12))
        val viewModel = viewModel()
        viewModel.updateSource(source)
        // No response is queued yet, so Success here comes from the cached facet.
        awaitUntil { viewModel.state.value.facet is Resource.Success }
        assertEquals(Resource.Success(facet(bioSelected = false, total = 12)), viewModel.state.value.facet)

        server.enqueue(facetAnswer(bioSelected = true, total = 5))
        // Every test that selects calls ensureQueueJob before its first select call.
        viewModel.ensureQueueJob()
        viewModel.selectFilterField(FilterSelection(StringSupport("brand"), listOf(FilterTerm("Bio")), FilterType.CHECKBOX))
        // Waits for the total to change from 12 to 5, a value only the queued answer carries.
        awaitUntil { (viewModel.state.value.facet as? Resource.Success)?.data?.totalResult == 5 }

        val asked = server.takeRequest().path!!
        assertTrue(asked, asked.startsWith("/products/facets?"))
        // The query carries the search text, the chosen term as pi=brand:Bio and the service from
        // the default ServiceSelection.
        assertTrue(asked, asked.contains("q=bio") && asked.contains("pi=brand:Bio") && asked.contains("store_services=0261-150-6"))
        // The stored selection uses the domain FilterSelection with FacetField and TermField, not
        // the app.filter type passed in above, hence the fully qualified name.
        val chosen = FacetSelection(listOf(com.cysanex.fid.android.domain.models.product.filter.FilterSelection(FacetField("brand"), listOf(TermField("Bio")), FilterType.CHECKBOX)), emptyList())
        assertEquals(chosen, viewModel.state.value.currentFacetSelection)
        assertEquals(facet(bioSelected = true, total = 5), (viewModel.state.value.facet as Resource.Success).data)

        // Back on the list, its next page is asked with the chosen term.
        var listSelection: FacetSelection? = null
        // This provider is built on the same repository, so it can find the selection the view
        // model stored under this source's key.
        val plp = PlpFlowProvider(
            serviceSelection,
            object : GetConsolidatedPlpFlowUseCase {
                // Records the FacetSelection the provider passes in and returns no pages, because
                // only that argument is checked.
                override suspend fun invoke(
                    p1: ProductListParam, p2: FacetSelection?, p3: Flow<PagingViewEvent>
                ): Flow<PagingData<ProductListElement>> = emptyFlow<PagingData<ProductListElement>>().also { listSelection = p2 }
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
        // The returned flow is never collected; only the captured selection is checked.
        runBlocking { plp.getProductFlow(source, emptyFlow()) }
        assertEquals(chosen, listSelection)
    }

    /**
     * Selecting Bio twice turns it on and then off, and selecting the score sort twice does the
     * same for the sort. Each step queues one answer and checks one request.
     */
    @Test
    fun choosingATermOrTheActiveSortAgainTakesItOff() {
        repository.cacheFacet(generateFacetKey(source.toFacetKeyParam()), facet(bioSelected = false, total = 12))
        val viewModel = viewModel()
        viewModel.updateSource(source)
        awaitUntil { viewModel.state.value.facet is Resource.Success }
        viewModel.ensureQueueJob()
        val bio = FilterSelection(StringSupport("brand"), listOf(FilterTerm("Bio")), FilterType.CHECKBOX)

        server.enqueue(facetAnswer(bioSelected = true, total = 5))
        viewModel.selectFilterField(bio)
        // Waits on the selection rather than the facet, since the answer's contents are not what
        // this test checks.
        awaitUntil { viewModel.state.value.currentFacetSelection.filters.singleOrNull()?.term == listOf(TermField("Bio")) }
        assertTrue(server.takeRequest().path!!.contains("pi=brand:Bio"))

        server.enqueue(facetAnswer(bioSelected = false, total = 12))
        viewModel.selectFilterField(bio)
        // After the second tap the brand filter stays in the selection with an empty term list
        // instead of being removed.
        awaitUntil { viewModel.state.value.currentFacetSelection.filters.singleOrNull()?.term == emptyList<TermField>() }
        assertTrue(!server.takeRequest().path!!.contains("brand:Bio"))

        val score = Sort(SortField("score"), "Pertinence", false)
        server.enqueue(facetAnswer(bioSelected = false, total = 12))
        viewModel.selectSortField(score)
        // The cached facet has score unselected, so the first tap adds it to the selection's
        // sorts.
        awaitUntil { viewModel.state.value.currentFacetSelection.sorts == listOf(SortField("score")) }
        assertTrue(server.takeRequest().path!!.contains("sort=score"))

        server.enqueue(facetAnswer(bioSelected = false, total = 12))
        viewModel.selectSortField(score)
        // The second tap on the same sort empties sorts, and the request then carries no sort=
        // parameter at all.
        awaitUntil { viewModel.state.value.currentFacetSelection.sorts.isEmpty() }
        assertTrue(!server.takeRequest().path!!.contains("sort="))
    }

    /**
     * A 500 answer must emit OnRetry then OnError and send the request only once, leaving both the
     * facet and the selection as they were.
     */
    @Test
    fun aFailedAskKeepsTheSheetAsItWasAndReportsTheError() {
        repository.cacheFacet(generateFacetKey(source.toFacetKeyParam()), facet(bioSelected = false, total = 12))
        val viewModel = viewModel()
        viewModel.updateSource(source)
        awaitUntil { viewModel.state.value.facet is Resource.Success }
        server.enqueue(MockResponse().setResponseCode(500))
        val effects = mutableListOf<FacetSideEffect>()
        // The collector is started before the selection and cancelled once both effects have
        // arrived.
        val collecting = CoroutineScope(Dispatchers.Main).launch { viewModel.sideEffect.collect { effects += it } }
        viewModel.ensureQueueJob()
        viewModel.selectFilterField(FilterSelection(StringSupport("brand"), listOf(FilterTerm("Bio")), FilterType.CHECKBOX))
        awaitUntil { effects.size == 2 }
        collecting.cancel()

        assertEquals(FacetSideEffect.OnRetry, effects[0])
        assertTrue(effects[1] is FacetSideEffect.OnError)
        // A count of one shows that the failed request was not sent again and that updateSource
        // made no request.
        assertEquals(1, server.requestCount)
        assertEquals(Resource.Success(facet(bioSelected = false, total = 12)), viewModel.state.value.facet)
        // The failed selection is not kept: both filters and sorts are still empty.
        assertEquals(FacetSelection(emptyList(), emptyList()), viewModel.state.value.currentFacetSelection)
    }

    /**
     * Checks that cacheFacet publishes a new map instead of changing the map the flow already
     * held.
     */
    @Test
    fun aFacetLeftForAListIsANewValueOfTheFacetsFlow() {
        // Keeps a reference to the old map so the test can check afterwards that it is still
        // empty.
        val before = repository.facetsFlow.value
        repository.cacheFacet(generateFacetKey(source.toFacetKeyParam()), facet(bioSelected = false, total = 12))

        // The flow only emits a value unequal to the one it held, so the held map must stay as it was.
        assertTrue(before.isEmpty())
        assertEquals(facet(bioSelected = false, total = 12), repository.facetsFlow.value[generateFacetKey(source.toFacetKeyParam())])
    }
}
