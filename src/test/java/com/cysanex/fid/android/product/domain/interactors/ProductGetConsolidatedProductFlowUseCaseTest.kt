/*
 * Builds ProductGetConsolidatedProductFlowUseCase over the real PLP repository and data source,
 * with HTTP answered by a MockWebServer. The slot, shopping list, baskets and syncing set are
 * stubbed. The use case fetches one product through ProductGetProductFlowUseCase and combines it
 * with the stubbed state into one item. Two answers are queued: the product JSON, then a 500. The
 * first call checks the merged item and the recorded request, and the second checks the failure.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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

/**
 * One product as a list shows it: read from the products BFF in the store service with home
 * delivery, then shown with its quantity in the drive basket and its shopping-list state; an HTTP
 * error comes back as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class ProductGetConsolidatedProductFlowUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Lazy, so the whole graph is built on its first use inside the test.
     */
    private val useCase by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // This one API instance serves both the list data source and the facet data source.
        val api = retrofit.create(BffProductsManagementApi::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Off because remote config answers success(false). It is shared by the data source and
        // the product flow use case.
        val marketplaceOff = MarketplaceFeatureProvider(
            IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            })
        )
        val repository = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                api,
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                ParsingErrorReporter(),
                tokens,
                marketplaceOff,
            ),
            FacetRepository(FacetProductCountDataSource(api, tokens, ParsingErrorReporter())),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        ProductGetConsolidatedProductFlowUseCase(
            ProductGetProductFlowUseCase(
                repository,
                object : GetSlotSliceUseCase {
                    // Slot 2B appears as availability_slot in the request.
                    override suspend fun invoke(): Result<String> = Result.success("2B")
                },
                marketplaceOff,
            ),
            object : ObserveShoppingListUseCase {
                // 3560070 is in the list as Syncing, so the item is both in the list and still
                // syncing.
                override suspend fun invoke(): Flow<ShoppingList> =
                    flowOf(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Syncing("3560070"))))
            },
            object : ObserveListBasketUseCase {
                // A DRIVE basket holding the product's offer at quantity 3, which becomes the
                // item's quantity.
                override suspend fun invoke(): Flow<List<Basket>> = flowOf(
                    listOf(Basket(bffOffers = listOf(emptyOffer("3560070").copy(quantity = 3)), serviceType = BasketServiceType.DRIVE))
                )
            },
            object : ObserveSyncingInBasketUseCase {
                // Nothing is syncing in the basket.
                override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
            },
        )
    }

    @Test
    fun theProductComesWithItsBasketQuantityAndShoppingListState() = runBlocking {
        // Only the title is asserted below, where it appears as the product name. Brand and
        // packaging are not checked.
        server.enqueue(MockResponse().setBody("""{"data":{"product":{"gtin":"3560070","title":"Lait","brand":"Marque","packaging":"1 L"}}}"""))
        // Served to the second call, since queued answers go out in order.
        server.enqueue(MockResponse().setResponseCode(500))
        val param = GetProductFlowUseCase.Param(storeService = "drive", gtin = Gtin("3560070"))

        // first() takes one emission, and getOrThrow throws if that emission is a failed Result.
        val item = useCase(param).first().getOrThrow()
        assertEquals("Lait", item.productPlp.name)
        assertEquals(3, item.quantity)
        assertTrue(item.isInShoppingList && item.isSyncingInShoppingList)
        val request = server.takeRequest()
        // store_services joins the param's drive with a second service that the code under test
        // adds itself, separated by a comma. The service list comes after the slot in the URL.
        assertEquals("/products/3560070?availability_slot=2B&store_services=drive,A1QD-151-4000", request.path)
        assertEquals("access-1", request.getHeader("access-token"))

        // The 500 comes back as a failed Result inside the emission, not as a thrown exception.
        assertTrue(useCase(param).first().isFailure)
    }
}
