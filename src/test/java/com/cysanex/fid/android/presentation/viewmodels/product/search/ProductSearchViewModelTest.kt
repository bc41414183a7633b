/*
 * Runs the product search view model against a real Retrofit client for the utilities API, pointed
 * at a MockWebServer, with a fixed token provider and an in-memory search history. Other
 * collaborators are small fakes or proxies that throw on any call. The analytics objects are built
 * from Firebase and AppsFlyer singletons. shownWhen polls uiStateFlow, draining the main looper,
 * until a condition holds. One test checks the suggestions request and the state it yields; the
 * other checks that a too-short input sends nothing, emits an error event and keeps the history
 * shown.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search

import android.content.Context
import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase
import com.cysanex.fid.android.domain.interactors.product.search.IsSearchPanelEnabledRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.SearchHistoryRepository
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchUiState
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.utilities.data.api.datasource.UtilitiesDataSource
import com.cysanex.fid.android.utilities.data.repositories.UtilitiesRepositoryImpl
import com.cysanex.fid.android.utilities.domain.interactors.UtilitiesSuggestionsUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The product search: a typed search reaches the suggestions endpoint and its products and texts show; a too-short one asks nothing. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started on first use by server.url() and shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * Keeps insertion order and holds no duplicates. The fake history repository reads and writes
     * it, and the second test seeds it before building the view model.
     */
    private val history = linkedSetOf<String>()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a proxy for interface T that throws with the method's name on every call, void ones
     * included, so any use of it fails the test.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    private fun viewModel(): ProductSearchViewModel {
        // Responses are decoded with kotlinx serialization, which skips keys the models do not
        // declare.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffUtilitiesManagementApi::class.java)
        val repository = UtilitiesRepositoryImpl(
            UtilitiesDataSource(api, ParsingErrorReporter(), object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            })
        )
        // add inserts into history, clear empties it and get returns a copy; each always succeeds.
        val historyRepository = object : SearchHistoryRepository {
            override suspend fun add(suggestion: String): Result<Unit> = Result.success(Unit).also { history += suggestion }
            override suspend fun clear(): Result<Unit> = Result.success(Unit).also { history.clear() }
            override suspend fun get(): Result<Set<String>> = Result.success(history.toSet())
        }
        val appInformation = object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        }
        // Arguments are positional and must follow the view model's constructor order.
        return ProductSearchViewModel(
            GetProductSearchSuggestionsUseCase(
                UtilitiesSuggestionsUseCase(repository),
                object : GetServiceSelectionUseCase {
                    override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
                },
                object : ObserveShoppingListUseCase {
                    override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata(), emptyList()))
                },
                object : ObserveListBasketUseCase {
                    override suspend fun invoke() = flowOf(emptyList<Basket>())
                },
                object : ObserveSyncingInBasketUseCase {
                    override suspend fun invoke() = flowOf(emptySet<Gtin>())
                },
            ),
            AddSearchHistoryUseCase(historyRepository),
            ClearSearchHistoryUseCase(historyRepository),
            GetSearchHistoryUseCase(historyRepository),
            IsSearchPanelEnabledRemoteConfigUseCase(object : RemoteConfigEnabledUseCase {
                override suspend fun invoke(input: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(true)
            }),
            UpdateScanTutorialHasBeenShownUseCase(proxy()),
            object : UpdateBasketContentUseCase {
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
            },
            ProductSearchAnalytics(
                context,
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(
                        FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                        proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
                    ),
                    OneTrackAnalyticsDispatcher(
                        proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                    ),
                ),
                AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), proxy(), context, AppEnvironment(context, appInformation)),
            ),
            ValidateSearch(),
            BasketErrorDelegate { error("not used") },
        )
    }

    /**
     * Polls for up to 5 seconds, draining the main looper and sleeping 20 ms between checks. It
     * returns the state as soon as condition holds; otherwise it returns the last state seen, so
     * the assertions then fail on real content instead of a timeout.
     */
    private fun ProductSearchViewModel.shownWhen(condition: (ProductSearchUiState) -> Boolean): ProductSearchUiState {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition(uiStateFlow.value)) return uiStateFlow.value
            Thread.sleep(20)
        }
        return uiStateFlow.value
    }

    @Test
    fun aTypedSearchShowsTheProductsAndTextsOfTheSuggestionsEndpoint() {
        // A response holding one text suggestion with its highlight, and one product with a gtin
        // and a title.
        server.enqueue(MockResponse().setBody("""{"data":{"search_suggestions":{
            "text_suggestions":[{"bff_text":"lait demi","bff_highlight":"<b>lait</b> demi"}],
            "products":[{"product":{"gtin":"3560070000001","title":"Lait"}}]}}}"""))
        val viewModel = viewModel()

        viewModel.onSearchInputChanged("lait")
        // Waits until a product appears.
        val shown = viewModel.shownWhen { it.products.isNotEmpty() }

        // The product title, the text suggestion, the SUGGESTION type and a finished load are all
        // expected.
        assertEquals(listOf("Lait"), shown.products.map { it.productPlp.name })
        assertEquals(listOf("lait demi"), shown.suggestions.map { it.text })
        assertEquals(SuggestionType.SUGGESTION, shown.type)
        assertEquals(false, shown.isLoading)
        // takeRequest blocks until the server has received a request. The path must carry the
        // typed keyword and facility_services_id 0261-150-6, even though the service selection
        // fake is built with no arguments. The path itself is the failure message.
        val path = server.takeRequest().path!!
        assertTrue(path, path.contains("keyword=lait") && path.contains("facility_services_id=0261-150-6"))
    }

    @Test
    fun aTooShortSearchIsAnErrorAndAsksNothingWhileTheHistoryStaysShown() {
        // Seeded before the view model is built, so the history is there from the start.
        history += "pain"
        val viewModel = viewModel()

        // Two letters padded with spaces.
        viewModel.onSearchInputChanged(" la ")
        // Waits until the history suggestion is shown.
        val shown = viewModel.shownWhen { it.suggestions.isNotEmpty() }
        // Blocks up to 5 seconds for the first search event.
        val event = runBlocking { withTimeout(5_000) { viewModel.searchEventsFlow.first() } }

        assertTrue(event is ProductSearchEvent.Error)
        // No request ever reached the server.
        assertEquals(0, server.requestCount)
        assertEquals(listOf("pain"), shown.suggestions.map { it.text })
        // The shown list is the history, not suggestions from the endpoint.
        assertEquals(SuggestionType.HISTORY, shown.type)
    }
}
