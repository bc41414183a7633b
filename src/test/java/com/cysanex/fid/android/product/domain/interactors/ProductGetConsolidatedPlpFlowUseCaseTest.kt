/*
 * Assembles the product-list stack over a MockWebServer. ProductPlpListDataSource feeds
 * ProductPlpRepositoryImpl, which also holds a FacetRepository on the same API.
 * ProductGetPlpFlowUseCase pages through the repository, and ProductGetConsolidatedPlpFlowUseCase
 * merges each page with AddMarketingElementsToPlpUseCase and with the shopping-list, basket and
 * syncing stubs. Paging is driven by a shared flow of view events: the test emits one request for
 * element 0 and waits for a settled, non-empty page. The sponsored-items and tracking stubs append
 * their inputs to two lists, which the test reads afterwards.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSponsoredItemsSourceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdBeacon
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProducts
import com.cysanex.fid.android.domain.utilities.OneAdProducts
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The product list the screen shows: the API's page with the sponsored products and the user's state. */
@RunWith(RobolectricTestRunner::class)
class ProductGetConsolidatedPlpFlowUseCaseTest {

    /**
     * Fresh for each test, because JUnit 4 creates a new instance for each test method. Every
     * field below is built eagerly in that instance.
     */
    private val server = MockWebServer()

    /**
     * ignoreUnknownKeys lets the parser skip keys that the models don't declare.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()

    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
    }

    /**
     * One remote-config stub answering success(false) serves both the marketplace provider and the
     * consolidated use case.
     */
    private val remoteConfig = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }

    private val slotSlice = object : GetSlotSliceUseCase {
        override suspend fun invoke() = Result.success("2B")
    }

    private val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(remoteConfig))

    /**
     * Built on the same Retrofit instance and token stub as the list data source.
     */
    private val facetRepository = FacetRepository(
        FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokenProvider, ParsingErrorReporter())
    )

    /**
     * Dispatchers.Unconfined starts the coroutines launched in this scope in the caller's thread,
     * without dispatching them elsewhere.
     */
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
        ProductGenerateFacetKeyUseCase(),
        CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * Filled by the sponsored-items stub with the parameters of each ad request. The test expects
     * exactly one entry.
     */
    private val adRequests = mutableListOf<GetOneAdItemsUseCase.Params>()
    /**
     * Filled by the tracking stub with each URL it is asked to fire.
     */
    private val trackedUrls = mutableListOf<String>()

    /**
     * A ProductPlp with neutral values except its name. Its GTIN is the name plus -gtin, so Sponso
     * gets Sponso-gtin, which is in neither the shopping list nor the syncing set.
     */
    private fun product(name: String) = ProductPlp(
        gtin = Gtin("$name-gtin"), name = name, brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = emptyList(), taxeMessage = "", category = null, repairIndex = null, strategy = "",
        customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(), informationFlagFormat = "",
        flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false,
    )

    private val useCase = ProductGetConsolidatedPlpFlowUseCase(
        ProductGetPlpFlowUseCase(
            repository, slotSlice, ProductShouldClearProductListCacheUseCase(),
            LogicPerformance(FirebasePerformance.getInstance()), marketplace,
        ),
        AddMarketingElementsToPlpUseCase(
            object : GetSponsoredItemsSourceUseCase {
                // One sponsored block holding one product at mobilePosition 1, with an onLoad
                // beacon. The stub also records the OneAd parameters of the request.
                override suspend fun invoke(param: GetSponsoredItemsSourceUseCase.Params) = Result.success(
                    listOf(
                        OneAdItemsSponsorProducts(
                            listOneAdProducts = listOf(OneAdProducts(product("Sponso"), null)),
                            mobilePosition = 1,
                            beacons = OneAdBeacon(onLoad = "http://ads.test/load"),
                        )
                    )
                ).also { adRequests += param.oneAdItemsUseCaseParam }
            },
            ProductShouldClearSponsoredItemsCacheUseCase(),
            object : OneAdTrackingUseCase {
                override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit).also { trackedUrls += param.trackingUrl }
            },
        ),
        object : ObserveShoppingListUseCase {
            // Beurre-gtin is in the shopping list, which sets isInShoppingList on the third item.
            override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = "Beurre-gtin"))))
        },
        object : ObserveListBasketUseCase {
            override suspend fun invoke() = flowOf(emptyList<Basket>())
        },
        object : ObserveSyncingInBasketUseCase {
            // Lait-gtin is syncing, which sets isSyncingInBasket on the first item.
            override suspend fun invoke() = flowOf(setOf(Gtin("Lait-gtin")))
        },
        remoteConfig,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aDepartmentPageShowsItsSponsoredBlockAtItsPositionWithTheUserState() = runBlocking {
        // One page of two products, Lait then Beurre. total_pages 1 means there is no further
        // page.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"product":{"gtin":"Lait-gtin","title":"Lait"}},{"product":{"gtin":"Beurre-gtin","title":"Beurre"}}],
                "metadata":{"total_results":2,"total_pages":1}}"""
        ))
        // A replay of 10 keeps the event emitted two lines below for the collector that subscribes
        // later inside first(). DROP_OLDEST with a buffer means tryEmit never suspends and always
        // succeeds.
        val events = MutableSharedFlow<PagingViewEvent>(10, 10, BufferOverflow.DROP_OLDEST)
        // A department in store service 0261-150-6 with the category path R01 and then R0102.
        val list = useCase(ProductListParam.Department("0261-150-6", listOf("R01", "R0102")), null, events)
        events.tryEmit(PagingViewEvent.ElementRequested(0))

        // Skips emissions that are empty or still loading. After five seconds it gives up with a
        // timeout exception.
        val page = withTimeout(5_000) { list.first { it.list.isNotEmpty() && it.state == PagingData.LoadState.NotLoading } }
        val items = page.list.map { it as PlpItemData }

        // mobilePosition 1 acts as a zero-based index here, so the sponsored product lands between
        // Lait at 0 and Beurre at 2.
        assertEquals(listOf("Lait", "Sponso", "Beurre"), items.map { it.productPlp.name })
        // Only the inserted ad is flagged as sponsored.
        assertEquals(listOf(false, true, false), items.map { it.isCriteoSponsored })
        assertEquals(listOf(false, false, true), items.map { it.isInShoppingList })
        assertEquals(listOf(true, false, false), items.map { it.isSyncingInBasket })
        // The ads are asked for the department's second level, and their load beacon sent once.
        assertEquals(listOf("R0102"), (adRequests.single() as GetOneAdItemsUseCase.Params.Category).categories)
        // A single ad request means the onLoad URL is fired once.
        assertEquals(listOf("http://ads.test/load"), trackedUrls)
    }
}
