/*
 * Runs ShopperAgentBeforeBasketViewModel against a real repository and products-consolidation use
 * case, with the shopper agent API served by a MockWebServer and every other dependency fixed in
 * place. fetchProducts sends the products request, and the view model's state is then polled on
 * the main looper until it becomes Data. The test compares that state's product rows and
 * unavailable items with the queued response.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentProcessedUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.data.BffShopperAgentApi
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentDataSource
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentListGenerator
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentPreferencesStorage
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentRepositoryImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentProductsConsolidateUseCaseImpl
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The shopper agent's list before it goes to the basket: the products the server found for each item. */
@RunWith(RobolectricTestRunner::class)
class ShopperAgentBeforeBasketViewModelTest {

    /**
     * A new server for each test instance; its one queued body answers the products request.
     */
    private val server = MockWebServer()

    /**
     * Shuts the server down after each test so its port and threads are released.
     */
    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): ShopperAgentBeforeBasketViewModel {
        // Retrofit aimed at the mock server's root; unknown JSON keys are ignored so the short
        // queued body still parses.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffShopperAgentApi::class.java)
        // Fixed tokens, and storage that reports a returning user and stores nothing.
        val repository = ShopperAgentRepositoryImpl(
            ShopperAgentDataSource(api, object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
            }),
            ParsingErrorReporter(),
            object : ShopperAgentPreferencesStorage {
                override suspend fun isFirstTimeShopperAgent(): Boolean = false
                override suspend fun setShopperAgentSeen() = Unit
            },
            ShopperAgentListGenerator(RuntimeEnvironment.getApplication()),
        )
        // Consolidation inputs are fixed: slot 1A, one store service, an empty basket list, every
        // remote flag false and no item syncing.
        val consolidate = ShopperAgentProductsConsolidateUseCaseImpl(
            repository,
            object : GetSlotSliceUseCase {
                override suspend fun invoke(): Result<String> = Result.success("1A")
            },
            object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> =
                    Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
            },
            object : ObserveListBasketUseCase {
                override suspend fun invoke() = flowOf(emptyList<Basket>())
            },
            object : CheckRemoteConfigUseCase {
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
            },
            object : ObserveSyncingInBasketUseCase {
                override suspend fun invoke() = flowOf(emptySet<Gtin>())
            },
        )
        return ShopperAgentBeforeBasketViewModel(
            consolidate,
            object : SetShopperAgentProcessedUseCase {
                override suspend fun invoke(): Result<Unit> = Result.success(Unit)
            },
            object : UpdateShopperAgentItemSelectionStateUseCase {
                // Selection updates and the two basket writes below fail with
                // UnsupportedOperationException; fetching products does not need any of them to
                // succeed.
                override suspend fun invoke(param: ShopperAgentItem) = Result.failure<Nothing>(UnsupportedOperationException())
            },
            NoOpShopperAgentAnalytics(),
            object : UpdateBasketContentUseCase {
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = Result.failure(UnsupportedOperationException())
            },
            object : AddBasketOfferListUseCase {
                override suspend fun invoke(p1: AddBasketOfferListUseCase.Param): Result<Basket> = Result.failure(UnsupportedOperationException())
            },
        )
    }

    /**
     * Polls for up to 10 s of wall time, advancing the main looper 500 ms per round and sleeping
     * 20 ms so results from OkHttp's threads can arrive. It returns null if the state never
     * becomes Data, which makes the caller's !! fail.
     */
    private fun ShopperAgentBeforeBasketViewModel.awaitData(): ShopperAgentBeforeBasketState.Data? {
        val end = System.currentTimeMillis() + 10_000
        while (uiState.value !is ShopperAgentBeforeBasketState.Data && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return uiState.value as? ShopperAgentBeforeBasketState.Data
    }

    @Test
    fun eachItemShowsItsFirstProductOnceAndItemsWithoutProductsAreListedApart() {
        // Four items: lait has products 111 and 222, lait bio only 111, beurre only 333, and
        // safran none. The expected rows are lait with 111 and the similar-products button shown,
        // since it had two products, and beurre with 333 and no button, since it had one. lait bio
        // gets no row because its first product, 111, is already shown under lait, and safran goes
        // to unavailableProducts.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[
                {"item":"lait","products":[{"label":"lait","product":{"gtin":"111","title":"Lait demi-écrémé"}},
                                            {"label":"lait","product":{"gtin":"222","title":"Lait entier"}}]},
                {"item":"lait bio","products":[{"label":"lait bio","product":{"gtin":"111","title":"Lait demi-écrémé"}}]},
                {"item":"beurre","products":[{"label":"beurre","product":{"gtin":"333","title":"Beurre doux"}}]},
                {"item":"safran","products":[]}]}"""
            )
        )
        val viewModel = viewModel()

        // Starts the request; the result arrives asynchronously, and awaitData waits for it.
        viewModel.fetchProducts()
        val data = viewModel.awaitData()!!

        assertEquals(
            listOf(Triple("lait", "111", true), Triple("beurre", "333", false)),
            data.products.map { Triple(it.item, it.productDetails.product.gtin.value, it.displaySimilarProductsButton) },
        )
        assertEquals(listOf("safran"), data.unavailableProducts)
        // The products call must reach the server as a GET.
        assertEquals("GET", server.takeRequest().method)
    }
}
