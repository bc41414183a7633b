/*
 * Renders the CatalogsStateful composable in a Robolectric ComponentActivity, driven by a real
 * CatalogsViewModel. Its catalogue list comes through Retrofit and Gson from a mock server that
 * answers "/stores/0261" with one catalogue in each of three sections. Store, service, user and
 * basket use cases are in-memory objects. The navigation callbacks, the SetStoreService fake and
 * an analytics proxy record into this instance's lists and counter, which the tests check after a
 * tap. Taps find Compose semantics nodes through the view tree and invoke the nearest OnClick
 * action. Each activity is destroyed and the main looper drained before the server stops.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.catalog.CatalogStoreService
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.core.datastore.CatalogPreferencesStorage
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.api.services.CatalogApiService
import com.cysanex.fid.android.catalogs.data.api.services.CatalogBffStoreManagementApiService
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogActionUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsListUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import domain.usecases.ServiceFlowFunction
import domain.usecases.SetStoreService
import domain.usecases.StoreFlowFunction
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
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

/** The catalogue list page: the chosen store's catalogues from the catalogue service, one of which a tap opens. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the list lays out its three sections.
@Config(qualifiers = "w411dp-h3000dp")
class CatalogsStatefulTest {

    /**
     * Each test queues its own response before showing the page, because the view model asks for
     * the list as soon as the page is shown.
     */
    private val server = MockWebServer()

    /** The page's activity: destroyed after each test, so that its composition and view model stop with it. */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun stopServer() {
        // Destroy comes before the idle below, so the work queued by the screen's teardown is also
        // run.
        controller?.pause()?.stop()?.destroy()
        // Run what the destroyed screen left on the main looper: Robolectric drops it after the test, and Compose's
        // main dispatcher, whose pending dispatch it holds, would then never run again in this JVM.
        shadowOf(Looper.getMainLooper()).idle()
        // The server is shut down last, after the screen can no longer make calls.
        server.shutdown()
    }

    /**
     * The second of the store's two services. The first test expects opening a catalogue to choose
     * this one, not the service with id 151.
     */
    private val drive = StoreService(id = "294", facilityServiceId = "0261-294-6")
    /**
     * The store id is the path the list is asked under: "/stores/0261".
     */
    private val store = Store(id = "0261", name = "Carrefour Lille", storeServices = listOf(StoreService(id = "151"), drive))

    /**
     * One catalogue per section: trending, upcoming and magazines. The magazine has no
     * store_format, and metadata is null.
     */
    private val catalogues = """{"data":{
        "trending_catalogs":[{"id":"T1","name":"Foire aux vins","store_format":"hyper"}],
        "upcoming_catalogs":[{"id":"U1","name":"Rentrée","store_format":"hyper"}],
        "magazines":[{"id":"M1","name":"Le mag"}]},"metadata":null}"""

    /**
     * Recorders and a counter that the fakes fill in. They start empty in each test because each
     * test gets a new instance.
     */
    private val tracked = mutableListOf<String>()
    private val chosen = mutableListOf<SetStoreService.Param>()
    private val opened = mutableListOf<CatalogsGraphArgs.CdpArgs>()
    private var signInAsked = 0

    // equals and hashCode answer as an object's own (Compose compares the analytics when it recomposes the list)
    private val analytics = Proxy.newProxyInstance(CatalogsHandleAnalytics::class.java.classLoader, arrayOf(CatalogsHandleAnalytics::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            else -> {
                // Every call other than equals and hashCode is recorded by its method name.
                // Methods that return String get "", and the rest get Unit, which is ignored for
                // void methods.
                tracked += method.name
                if (method.returnType == String::class.java) "" else Unit
            }
        }
    } as CatalogsHandleAnalytics

    /**
     * Same as a proxy whose every call throws. It fills constructor slots that these tests should
     * never reach.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not asked: ${method.name}") } as T

    /**
     * All three Retrofit services point at the same mock server, so whichever one the list use
     * case calls is answered by the queued response. signedIn decides whether
     * RefreshUserInteractor succeeds or fails. The sign-out test expects that failure to end in a
     * sign-in request rather than an opened catalogue.
     */
    private fun viewModel(signedIn: Boolean): CatalogsViewModel {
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
        val local = CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache())
        return CatalogsViewModel(
            object : ServiceFlowFunction {
                // A selection with the store and no second service. The list is asked for this
                // store's id.
                override suspend fun invoke(): Flow<ServiceSelection> = flowOf(ServiceSelection(store, null))
            },
            object : SetStoreService {
                // Always succeeds and records the parameter, so tests can see which store and
                // service a tap chose.
                override suspend fun invoke(params: SetStoreService.Param): Result<Unit> = Result.success(Unit).also { chosen += params }
            },
            object : StoreFlowFunction {
                override suspend fun invoke(): Flow<Store> = flowOf(store)
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param) = flowOf(Result.success(emptyList<Nothing>()))
            },
            object : RefreshUserInteractor {
                override suspend fun invoke(): Result<Unit> =
                    if (signedIn) Result.success(Unit) else Result.failure(IllegalStateException("signed out"))
            },
            CatalogsGetCatalogsListUseCase(CatalogRepositoryImpl(remote, local)),
            CatalogPreferencesStorage(RuntimeEnvironment.getApplication()),
            CatalogsGetCatalogActionUseCase(),
            unused(),
            object : BasketSuspendLookup {
                // The basket holds nothing the store lacks.
                override suspend fun invoke(reference: String) = Result.success(BasketSwitchSimulation(emptyList()))
            },
            unused(),
        )
    }

    /**
     * Twenty rounds, each advancing the paused main looper's clock by 50 ms and running what is
     * due, then sleeping 10 ms in real time. That is about a second of looper time, so Compose
     * frames and the delivery of the network response can both happen.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        idle()
        // Searches the view tree depth-first for the first view that is a ViewRootForTest, which
        // is the Compose host. If there is none, the list is empty and later lookups with first
        // fail.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The nodes are collected unmerged, so a text stays a node of its own under its clickable
        // parent. That is why tap walks up the parents.
        return listOfNotNull(root(activity.window.decorView)).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Joins a node's Text values with ", ". A node with no text gives "", and one text "Rentrée"
     * gives "Rentrée".
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun show(signedIn: Boolean): ComponentActivity {
        // The store tab is selected before the view model and the composition are created.
        CatalogsFragmentArgs.selectTab(CatalogsFragmentArgs.CatalogTab.STORE)
        val viewModel = viewModel(signedIn)
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that stopServer can destroy it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        activity.setContent {
            // The two callbacks that throw fail the test if a tap leads to a basket conflict or a
            // click and collect conflict.
            CatalogsStateful(
                viewModel = viewModel,
                analytics = analytics,
                onNavigateToSignIn = { signInAsked++ },
                onNavigateToCatalogDetails = { opened += it },
                onNavigateToShowBasketSimulate = { error("no missing product") },
                onNavigateToShowClcvConflict = { error("no click and collect") },
            )
        }
        return activity
    }

    /** Taps the node with the text: the text is a child of what carries the click. */
    private fun List<SemanticsNode>.tap(text: String) {
        // The first node whose whole joined text equals the name. There is no partial match.
        val node = first { it.text() == text }
        // Walks from the text node through its parents, itself first, to the first node that
        // carries OnClick, and runs that action. If no ancestor is clickable, first throws.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Shows the page for the store, taps the named catalogue, and gives what the page showed before the tap. */
    private fun showAndTap(signedIn: Boolean, name: String): List<String> {
        // Queued before the page exists, because showing it triggers the request.
        server.enqueue(MockResponse().setBody(catalogues))
        val activity = show(signedIn)
        // The node snapshot is taken before the tap, and its texts are what this method returns.
        val shown = nodes(activity)
        // After nodes has idled, the request has already reached the server. takeRequest waits at
        // most five seconds, and a null fails the path check.
        assertEquals("/stores/0261", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        shown.tap(name)
        // Lets the tap's coroutines, which set the service and navigate, finish before the tests
        // read the recorders.
        idle()
        return shown.map { it.text() }
    }

    @Test
    fun theStoreCataloguesAreListedAndATrendingOneOpensOnTheStoreAndItsDrive() {
        val shown = showAndTap(signedIn = true, name = "Foire aux vins")

        // All three sections' catalogues were on screen before the tap.
        assertTrue(shown.toString(), shown.containsAll(listOf("Foire aux vins", "Rentrée", "Le mag")))
        assertEquals(1, opened.size)
        val args = opened.single()
        // storeName is expected to be the store's id, "0261", not its display name.
        assertEquals(listOf("T1", "0261"), listOf(args.catalogId, args.storeName))
        // The JSON's "hyper" store_format comes out as HYPER.
        assertEquals(CatalogStoreFormat.HYPER, args.storeFormat)
        // The catalogue was among the current ones (the first section).
        assertTrue(args.isFromTrending)
        // Opening a catalogue makes its store and drive the chosen service.
        assertEquals(listOf(SetStoreService.Param(store, drive)), chosen)
        // The analytics proxy recorded a click event for the catalogue.
        assertTrue(tracked.toString(), "sendEventCatalogClicked" in tracked)
        assertEquals(0, signInAsked)
    }

    @Test
    fun theTutorialIconOpensTheTutorialOnItsFirstPage() {
        // The list response is queued so the page loads, although this test never checks the
        // request.
        server.enqueue(MockResponse().setBody(catalogues))
        val activity = show(signedIn = true)
        // The tutorial icon is the header's one image without a description.
        val icon = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        generateSequence(icon) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        // nodes idles again first, so the tutorial has been composed before its texts are read.
        val shown = nodes(activity).map { it.text() }
        assertTrue(shown.toString(), activity.getString(resources.R.string.tuto_page1_title) in shown)
    }

    @Test
    fun anUpcomingCatalogueIsNotACurrentOne() {
        // "Rentrée" is only in the upcoming section.
        showAndTap(signedIn = true, name = "Rentrée")

        assertEquals(listOf("U1"), opened.map { it.catalogId })
        assertEquals(false, opened.single().isFromTrending)
    }

    @Test
    fun aSignedOutShopperIsAskedToSignInAndNoCatalogueOpens() {
        showAndTap(signedIn = false, name = "Foire aux vins")

        // With RefreshUserInteractor failing, the tap asks for sign-in once. It neither opens the
        // catalogue nor chooses a store service, so the user check comes before both.
        assertEquals(1, signInAsked)
        assertEquals(emptyList<CatalogsGraphArgs.CdpArgs>(), opened)
        assertEquals(emptyList<SetStoreService.Param>(), chosen)
    }
}
