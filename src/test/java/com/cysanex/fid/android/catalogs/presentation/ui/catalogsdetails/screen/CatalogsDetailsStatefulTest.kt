/*
 * Renders the catalogue details screen in a Robolectric ComponentActivity and reads back what it
 * shows. The screen uses a real view model, use cases and repository over a MockWebServer. The
 * screen's text is read from the Compose semantics tree found under the activity's decor view.
 * Analytics calls are captured by a dynamic proxy that records method names. Dependencies the
 * screen must not touch are proxies that throw on any call. Teardown destroys the activity, drains
 * the main looper and then shuts the server, in that order.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsDetailsViewModel
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogsHandleAnalytics
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The leaflet details page: a catalogue opened from the list is read from the catalogue service and shown page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h900dp")
class CatalogsDetailsStatefulTest {

    /**
     * Serves the one queued details response and records the request the screen makes.
     */
    private val server = MockWebServer()

    /** The page's activity: destroyed after each test, so that its composition and view model stop with it. */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun stopServer() {
        // The safe-call chain does nothing when no test stored a controller. Otherwise it moves
        // the activity through pause, stop and destroy.
        controller?.pause()?.stop()?.destroy()
        // Run what the destroyed screen left on the main looper: Robolectric drops it after the test, and Compose's
        // main dispatcher, whose pending dispatch it holds, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle()
        // Shut down last, once the screen is destroyed and its pending main-looper work has run.
        server.shutdown()
    }

    /**
     * Two pages with empty zones. page_count 2 is the total the page counter is expected to show
     * as "/ 2".
     */
    private val details = """{"data":{"catalog":{
        "information":{"id":"T1","name":"Foire aux vins","store_format":"hyper","end_publication_date":"2099-12-31T08:00:00"},
        "page_count":2,
        "pages":[{"id":"p1","preview_url":"p1.png","zoom_url":"p1-zoom.png","width":100,"height":140,"zones":[]},
                 {"id":"p2","preview_url":"p2.png","zoom_url":"p2-zoom.png","width":100,"height":140,"zones":[]}]}},"metadata":null}"""

    /**
     * The names of the analytics methods called, in call order, appended by the proxy below.
     */
    private val tracked = mutableListOf<String>()

    /**
     * Every call on the analytics interface adds its method name to tracked. Methods returning
     * String get an empty string; every other call gets Unit.
     */
    private val analytics = Proxy.newProxyInstance(CatalogsHandleAnalytics::class.java.classLoader, arrayOf(CatalogsHandleAnalytics::class.java)) { _, method, _ ->
        tracked += method.name
        if (method.returnType == String::class.java) "" else Unit
    } as CatalogsHandleAnalytics

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not asked: ${method.name}") } as T

    /**
     * Builds the details view model over the mock server, with the same remote-source wiring as
     * the other catalogue tests.
     */
    private fun viewModel(): CatalogsDetailsViewModel {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val remote = CatalogsRemoteDataBffSource(
            productsBffApiService = retrofit.create(BffProductsManagementApi::class.java),
            storeManagementApi = retrofit.create(CatalogBffStoreManagementApiService::class.java),
            api = retrofit.create(BffProductsManagementApi::class.java),
            getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            catalogApiService = retrofit.create(CatalogApiService::class.java),
            errorReporter = ParsingErrorReporter(),
            tokenProvider = object : TokenProvider {
                override suspend fun getToken(): Token? = null
            },
        )
        val repository = CatalogRepositoryImpl(remote, CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache()))
        // putArgs stores the args and returns an id. This same instance is passed to the view
        // model together with that id under "catalog_args_id".
        val argsRepository = CatalogsArgsRepository()
        // The list page opens a store's current catalogue.
        val argsId = argsRepository.putArgs(CatalogsGraphArgs.CdpArgs(catalogId = "T1", storeFormat = CatalogStoreFormat.HYPER, storeName = "0261"))
        // One-ad tracking always succeeds, and the ads flow emits a single successful empty list,
        // so neither adds anything to the screen.
        return CatalogsDetailsViewModel(
            SavedStateHandle(mapOf("catalog_args_id" to argsId)),
            CatalogsGetCatalogsDetailsUseCase(repository),
            CatalogsGetCategoriesUseCase(repository, LogicPerformance(FirebasePerformance.getInstance()), unused<GetServiceSelectionUseCase>()),
            argsRepository,
            object : OneAdTrackingUseCase {
                override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param) = flowOf(Result.success(emptyList<Nothing>()))
            },
        )
    }

    /**
     * Each of 20 rounds advances the main looper's clock by 50 ms and then sleeps 10 ms. That is 1
     * s of looper time and about 200 ms of real time, which lets OkHttp's background threads
     * answer and their results reach the main thread.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Returns the text of every semantics node on the screen, or an empty string for nodes without
     * text. It idles first so the request and the recomposition have settled.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        idle()
        // Depth-first search of the view tree for the first view that is a ViewRootForTest, the
        // Compose host. It returns null when there is none.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // measureAndLayoutForTest brings semantics up to date with the last composition.
        // mergingEnabled = false keeps each Text node separate, so "1" and "/ 2" appear as entries
        // of their own. A node with several texts joins them with ", ".
        return listOfNotNull(root(activity.window.decorView)).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .map { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }
    }

    @Test
    fun aCatalogueFromTheListOpensOnItsPages() {
        server.enqueue(MockResponse().setBody(details))
        val viewModel = viewModel()
        // setup() runs create, start and resume. The controller is stored before any assertion so
        // teardown destroys the activity even when the test fails.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent {
            // Every navigation callback throws, so any navigation this screen triggers fails the
            // test.
            CatalogsDetailsStateful(
                viewModel = viewModel,
                analytics = analytics,
                onBackPressed = {},
                onNavigateToPdpAl = { error("no product tapped") },
                onNavigateToPdpNal = { error("no product tapped") },
                onNavigateToPlp = { error("no department") },
                onNavigateToSearchPlp = { error("no search") },
            )
        }
        val shown = texts(activity)

        // The 5-second timeout makes takeRequest return null when no request came, which fails the
        // comparison instead of blocking. The catalogue id is the whole path.
        assertEquals("/T1", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // Its name heads the page, and the reader is on page 1 of the catalogue's 2.
        assertTrue(shown.toString(), shown.containsAll(listOf("Foire aux vins", "1", "/ 2")))
        // The first page shown is tracked as the catalogue's page view.
        assertTrue(tracked.toString(), "sendCatalogsDetailsScreenView" in tracked)
    }
}
