/*
 * Renders the alternative-products bottom sheet in a Robolectric activity, then checks which names
 * it shows and which request it sent. The chain is real from Retrofit down: a local HTTP server
 * answers the alternatives call, and the PLP data source and repository parse the answer. The
 * consolidated flow use case joins it with fake shopping list, basket and syncing flows, and the
 * view model hands the result to the composable. Collaborators the test does not expect to run
 * either throw or are proxies that throw on any call. The test polls the Compose semantics tree
 * until both product names appear or an error is reported.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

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
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.AlternativeProductsRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGetConsolidatedAlternativeProductsFlowUseCase
import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet.AlternativeProductsBottomSheetViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The alternative-products sheet lists the products the API proposes instead of a product, in the selected service. */
@Config(qualifiers = "w411dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class AlternativeProductsBottomSheetStatefulTest {

    /**
     * Answers the single alternatives request; tearDown shuts it down only after the activity is
     * destroyed.
     */
    private val server = MockWebServer()
    /**
     * Kept only so tearDown can drive the activity through pause, stop and destroy; it stays null
     * if the test fails before building it.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Runs the main-thread work posted during destruction before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * A dynamic proxy implementing interface T in which every call throws IllegalStateException
     * named after the method, so an unexpected use surfaces at once; T must be an interface for
     * Proxy to accept it.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Flushes pending main-looper work, then gathers every text of the Compose tree; the nodes are
     * unmerged, so each text node keeps its own entry.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // A depth-first search of the view hierarchy for the first view that is a ViewRootForTest,
        // which is where the content set by setContent lives.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The !! throws a NullPointerException if no Compose root is attached; a node may hold
        // several texts, so they are flattened into one list.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theProductsProposedInsteadAreListed() {
        // Two alternatives in one page; ignoreUnknownKeys on the converter lets the body stay this
        // small.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"product":{"gtin":"3000000000021","title":"Lait bio"}},{"product":{"gtin":"3000000000022","title":"Lait entier"}}],
                "metadata":{"total_results":2,"total_pages":1}}"""
        ))
        // setup takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // Shared by the marketplace provider; every remote config check answers success(false).
        val noRemoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // The shopping list, the basket list and the syncing set each come as a flow that emits a
        // single empty value and completes.
        val useCase = ProductGetConsolidatedAlternativeProductsFlowUseCase(
            AlternativeProductsRepositoryImpl(
                ProductPlpListDataSource(
                    retrofit.create(BffProductsManagementApi::class.java),
                    retrofit.create(BffProductsManagementApiV2::class.java),
                    object : GetCrfAnniversaryFieldsUseCase {
                        override suspend fun invoke() = null
                    },
                    ParsingErrorReporter(),
                    object : TokenProvider {
                        override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
                    },
                    MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(noRemoteConfig)),
                )
            ),
            object : ObserveShoppingListUseCase {
                override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
            },
            object : ObserveListBasketUseCase {
                override suspend fun invoke(): Flow<List<Basket>> = flowOf(emptyList())
            },
            object : ObserveSyncingInBasketUseCase {
                override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
            },
        )
        // The facilityServiceId set here is what the request must carry as store_service; the same
        // fake is also given to both analytics senders.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
        }
        // The shopping list add and remove fakes throw "not used" if called, and basket adds go to
        // a throwing proxy; the test never clicks anything.
        val viewModel = AlternativeProductsBottomSheetViewModel(
            useCase,
            drive,
            object : AddProductToShoppingListUseCase {
                override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
            },
            object : RemoveProductFromShoppingListUseCase {
                override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
            },
            proxy<AddOfferToBasket>(),
        )
        // A real analytics chain over Firebase; the proxies passed to the senders throw if the
        // sheet's analytics ever reach them.
        val analytics = ProductAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), drive, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), drive, proxy(), ApplicationBuildInfo(activity), activity),
            )
        )
        // Errors the sheet reports through onError; a non-empty list stops the polling early and
        // shows in the failure message.
        val errors = mutableListOf<Throwable>()
        activity.setContent {
            // gtin names the product the alternatives replace, and it must reappear in the request
            // path; the navigation and dismiss callbacks do nothing.
            AlternativeProductsBottomSheetStateful(
                analytics = analytics,
                gtin = "3000000000011",
                onNavigateToQuantityDialog = { _, _, _, _ -> },
                onDismiss = {},
                onError = { errors += it },
                viewModel = viewModel,
            )
        }

        val names = listOf("Lait bio", "Lait entier")
        var shown = texts(activity)
        // Polls at most 100 times with a 20 ms sleep between reads. Once the names are shown or an
        // error arrives, return@repeat only skips each remaining round, so the loop ends almost at
        // once.
        repeat(100) {
            if (shown.containsAll(names) || errors.isNotEmpty()) return@repeat
            Thread.sleep(20)
            shown = texts(activity)
        }
        // The message lists the texts found and the errors, so a timeout shows how far the sheet
        // got.
        assertTrue("$shown $errors", shown.containsAll(names))
        // takeRequest returns the first request the server got: the GTIN sits in the path and the
        // fake's facility service id in store_service.
        assertEquals("/products/3000000000011/alternative_products?store_service=0261-294-6", server.takeRequest().path)
    }
}
