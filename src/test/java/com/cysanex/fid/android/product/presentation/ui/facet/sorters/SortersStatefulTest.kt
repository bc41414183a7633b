/*
 * Renders the sorters screen over a FacetViewModel whose use cases share one FacetRepository, then
 * checks which analytics event a tapped sort emits. The repository is seeded with a facet for a
 * search source holding one sort labelled Pertinence. The seed goes under the key that the shared
 * key generator produces for that source. The view model is pointed at that source before content
 * is set. The test then finds the smallest clickable semantics node whose texts include
 * Pertinence, invokes its click action directly and expects exactly one selection event.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.filter.FilterSelection
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.SearchParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.facet.SortField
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
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import java.time.Duration
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The sorters screen: a sort picked in its list, as analytics hear of it. */
@RunWith(RobolectricTestRunner::class)
class SortersStatefulTest {

    private val server = MockWebServer()
    /**
     * The activity is built and resumed when the test instance is created, before the test body
     * runs.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Destroys the activity, then drains posted main-looper work before the server shuts down.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Twenty rounds of advancing the main looper by 50 ms and sleeping 10 ms, about one second of
     * looper time, to let the view model's work and recomposition settle.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun nodes(): List<SemanticsNode> {
        idle()
        // Unmerged semantics nodes from every root that composeRoots returns for the decor view,
        // flattened into one list.
        return composeRoots(activity.window.decorView)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * A node's own texts followed, depth-first, by those of all its descendants.
     */
    private fun SemanticsNode.allTexts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.allTexts() }

    @Test
    fun aPickedSortIsTrackedAsASelection() {
        // A Retrofit API over the local server, with a JSON converter that ignores unknown keys;
        // no response is ever enqueued.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffProductsManagementApi::class.java)
        val repository = FacetRepository(
            FacetProductCountDataSource(
                api,
                object : TokenProvider {
                    override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
                },
                ParsingErrorReporter()
            )
        )
        // One key generator shared by the seeding below, updateFacet and the view model, so all of
        // them compute the same key for a source.
        val generateFacetKey = ProductGenerateFacetKeyUseCase()
        val updateFacet = ProductUpdateFacetUseCase(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.success(ServiceSelection())
            },
            object : GetSlotSliceUseCase {
                override suspend fun invoke() = Result.success("1A")
            },
            repository,
            generateFacetKey,
        )
        // A search source for "bio"; it gives both the seed key and the view model's source.
        val source = ProductListSource.Search(SearchParam("bio"))
        // Seeds one facet with no filters, a single sort labelled Pertinence and 12 results, under
        // the generated key for the search source.
        repository.cacheFacet(
            generateFacetKey(source.toFacetKeyParam()),
            Facet(filters = emptyList(), sorts = listOf(Sort(SortField("score"), "Pertinence", false)), totalResult = 12, isSyncing = false, isDefault = false)
        )
        // Sort and filter updates both go through the same updateFacet use case, while clearing
        // and observing go straight to the repository.
        val viewModel = FacetViewModel(
            ProductUpdateSortUseCase(updateFacet),
            ProductUpdateFilterUseCase(updateFacet),
            ProductClearFacetUseCase(repository),
            ProductGetCurrentFacetAvailableFlowUseCase(repository),
            updateFacet,
            generateFacetKey,
        )
        // Set before the composable starts, so the screen reads the seeded facet for this source.
        viewModel.updateSource(source)
        val tracked = mutableListOf<String>()
        // Records selections and deselections as "selection:name" or "deselection:name"; the other
        // callbacks are ignored.
        val analytics = object : FacetAnalytics {
            override fun trackFacetSelection(facetName: String) { tracked += "selection:$facetName" }
            override fun trackFacetDeselection(facetName: String) { tracked += "deselection:$facetName" }
            override fun trackFacetSearch(search: String) = Unit
            override fun trackFacetsApplied(selectedFacets: List<FilterSelection>) = Unit
            override fun sendScreenView() = Unit
        }
        activity.setContent {
            SortersStateful(
                viewModel = viewModel,
                analytics = analytics,
                performance = ListPerformance(FirebasePerformance.getInstance()),
                onBackClicked = {},
                onSeeProductClicked = {},
            )
        }

        // Among clickable nodes whose own or descendant texts include Pertinence, the one with the
        // fewest texts is the innermost item rather than a container. minBy throws if none
        // matches, and the !! throws if its click action is null.
        nodes().filter { SemanticsActions.OnClick in it.config && "Pertinence" in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects run before the tracked events are read.
        idle()

        // Exactly one event is expected, a selection of Pertinence, with no deselection.
        assertEquals(listOf("selection:Pertinence"), tracked)
    }
}
