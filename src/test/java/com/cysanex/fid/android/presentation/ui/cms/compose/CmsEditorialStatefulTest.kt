/*
 * Renders the CMS editorial screen through its real repository and product-list pipeline, with
 * both Retrofit clients pointed at one MockWebServer. The server's dispatcher answers the
 * editorial and products paths with fixed JSON and records every requested path in `asked`. The
 * test polls the Compose semantics tree until a product title shows up, for at most five seconds.
 * It then checks that the screen shows the block titles and products, and that the requests
 * carried the store reference and the block's query id. `close` destroys the activity, drains the
 * main looper, cancels the paging scope and then shuts the server down.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.cms.data.headers.CmsHeaders
import com.cysanex.fid.android.cms.data.repositories.CmsRepositoryImpl
import com.cysanex.fid.android.cms.data.services.CmsApiService
import com.cysanex.fid.android.cms.domain.interactors.GetMobileEditorialUseCase
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalytics
import com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialViewModel
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.AddMarketingElementsToPlpUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetPlpFlowUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearProductListCacheUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductShouldClearSponsoredItemsCacheUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The CMS page: the editorial of the chosen store, with the products of its product-list block in the XS grid. */
@RunWith(RobolectricTestRunner::class)
class CmsEditorialStatefulTest {

    private val server = MockWebServer()
    /**
     * The scope is handed to the product-list repository. Unconfined runs its coroutines on
     * whichever thread resumes them, and the SupervisorJob keeps one failing child from cancelling
     * the others.
     */
    private val pagingScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * `setup()` creates, starts and resumes the activity while the test instance is being built,
     * so `setContent` can be called right away.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Paths of every request the server received, in arrival order; the assertions use it both as
     * evidence and as failure text.
     */
    private val asked = mutableListOf<String>()

    @After
    fun close() {
        // The activity is torn down before the scope and server so that the composition stops
        // collecting first; the idle then runs any callbacks the teardown posted.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        pagingScope.cancel()
        server.shutdown()
    }

    /**
     * Creates a dynamic proxy for interface T in which every method call returns null. T must be
     * an interface, since `Proxy` can only implement interfaces.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): MobileEditorialViewModel {
        // MockWebServer calls `dispatch` on its own threads, so the recording below is wrapped in
        // a lock.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty().also { synchronized(asked) { asked += it } }
                return when {
                    // Editorial response: a header block titled "Noël" and a product-list block
                    // titled "Jouets" with query_id "q-12", which the test later expects to see as
                    // `q=q-12` in a products request.
                    path.startsWith("/retail/v1/utilities-management/utilities/mobile_editorial/") -> MockResponse().setBody(
                        """{"data":{"mobile_editorial":{"template_id":"p8_editorial_page_app","content_id":7,"id":"noel",
                            "blocks":[{"template_id":"b42_header_app","content_id":1,"title":"Noël"},
                                      {"template_id":"b44_product_list_app","content_id":2,"title":"Jouets","query_id":"q-12"}]}}}"""
                    )
                    // Products response: two products whose titles, "Train en bois" and "Poupée",
                    // are the ones the test waits for and asserts.
                    path.startsWith("/products?") -> MockResponse().setBody(
                        """{"data":[{"product":{"gtin":"3000000000031","title":"Train en bois"}},
                                    {"product":{"gtin":"3000000000032","title":"Poupée"}}],
                            "metadata":{"total_results":2,"total_pages":1}}"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Every remote-config check is answered false; the same instance feeds the marketplace
        // provider and the consolidated product-list use case.
        val noRemoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(noRemoteConfig))
        // The product APIs parse with kotlinx Json, and `ignoreUnknownKeys` lets them accept these
        // trimmed bodies. The CMS service below uses Gson on the same server instead.
        val products = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // CMS repository whose headers are built from the activity's preferences, environment and
        // build info, with fixed tokens.
        val cms = CmsRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(CmsApiService::class.java),
            CmsHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(activity),
                    AppEnvironment(activity, object : AppInformationProvider {
                        override fun getApplicationId() = "com.cysanex.fid.android"
                        override fun getBuildType() = "debug"
                    }),
                    ApplicationBuildInfo(activity),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
        )
        // Chain from the product-list data source, through the repository and the flow use case,
        // up to the consolidated use case. The products API is created twice, once for the list
        // and once for facet counts.
        val plp = ProductGetConsolidatedPlpFlowUseCase(
            ProductGetPlpFlowUseCase(
                ProductPlpRepositoryImpl(
                    ProductPlpListDataSource(
                        products.create(BffProductsManagementApi::class.java),
                        products.create(BffProductsManagementApiV2::class.java),
                        object : GetCrfAnniversaryFieldsUseCase {
                            // No anniversary fields.
                            override suspend fun invoke() = null
                        },
                        ParsingErrorReporter(),
                        tokenProvider,
                        marketplace,
                    ),
                    FacetRepository(FacetProductCountDataSource(products.create(BffProductsManagementApi::class.java), tokenProvider, ParsingErrorReporter())),
                    ProductGenerateFacetKeyUseCase(),
                    pagingScope,
                ),
                object : GetSlotSliceUseCase {
                    // Fixed slot slice for product queries.
                    override suspend fun invoke() = Result.success("2B")
                },
                ProductShouldClearProductListCacheUseCase(),
                LogicPerformance(FirebasePerformance.getInstance()),
                marketplace,
            ),
            AddMarketingElementsToPlpUseCase(silent(), ProductShouldClearSponsoredItemsCacheUseCase(), silent()),
            object : ObserveShoppingListUseCase {
                // Empty shopping list, no baskets and nothing syncing, so products carry no
                // favorite or basket state.
                override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
            },
            object : ObserveListBasketUseCase {
                override suspend fun invoke(): Flow<List<Basket>> = flowOf(emptyList())
            },
            object : ObserveSyncingInBasketUseCase {
                override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
            },
            noRemoteConfig,
        )
        return MobileEditorialViewModel(
            GetMobileEditorialUseCase(cms),
            plp,
            object : GetServiceSelectionUseCase {
                // Store reference "42" is the value the editorial request path must contain
                // (`/mobile_editorial/42?id=noel`).
                override suspend fun invoke() = Result.success(
                    ServiceSelection(storeService = StoreService(metiReference = "42", facilityServiceId = "0261-150-6"))
                )
            },
            object : ObserveAccountInfoUseCase {
                // No signed-in account.
                override suspend fun invoke(): Flow<AccountInfo?> = flowOf(null)
            },
            object : PlpXsController {
                override fun onFavoriteClicked(productId: String, newFavoriteState: Boolean) = Unit
                // No PLP events are ever emitted.
                override val events: Flow<PlpXsEvents> = emptyFlow()
            },
            silent<MobileEditorialAnalytics>(),
        )
    }

    /**
     * Drains the main looper, lays out the Compose root, and returns every Text value in the
     * semantics tree.
     */
    private fun texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Robolectric never draws, and Compose lays out a full-screen root's changed content when it
        // draws: the grid's cards, which come after the first layout, are laid out here as a frame would.
        val compose = root(activity.window.decorView)!!.apply { measureAndLayoutForTest() }
        // Unmerged nodes keep each text separate, so a card's title appears as its own entry, and
        // each node's text list is flattened into one list.
        return compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theEditorialOfTheStoreShowsTheProductsOfItsListBlock() {
        val model = viewModel()
        activity.setContent {
            OneAppThemeM3 {
                CmsEditorialStateful(
                    model = model,
                    id = "noel",
                    onItemClicked = { _, _, _ -> },
                    onViewAllItemsClicked = {},
                    onNavigateToSignIn = {},
                    onShowServiceSelection = {},
                    onCTAClicked = {},
                    onNavigationBack = {},
                )
            }
        }
        // The server and HTTP calls run on real threads, so this polls in wall-clock time. It
        // waits up to 5 s, sleeping 20 ms between reads, and each `texts()` call idles the looper
        // so that delivered results reach the screen.
        var shown = texts()
        val end = System.currentTimeMillis() + 5_000
        while ("Train en bois" !in shown && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shown = texts()
        }

        // Both block titles and both products must be visible. The failure message carries the
        // shown texts and the requested paths.
        assertTrue("$shown $asked", shown.containsAll(listOf("Noël", "Jouets", "Train en bois", "Poupée")))
        // The editorial path joins the service selection's reference "42" with the screen's id
        // "noel".
        assertTrue(asked.toString(), "/retail/v1/utilities-management/utilities/mobile_editorial/42?id=noel" in asked)
        // At least one products request must carry the list block's query_id as `q=q-12`.
        assertTrue(asked.toString(), asked.any { it.startsWith("/products?") && "q=q-12" in it })
    }
}
