/*
 * Runs the frequent-purchases use case on the real ProductsManagementRepositoryImpl and its data
 * sources, with HTTP answered by a local MockWebServer. Every other input is stubbed: slot 2B, a
 * shopping list holding 111, a basket syncing 222, and no current basket. One JSON answer with
 * fourteen product entries is queued, followed by a 500. The first call is checked for the request
 * it sent, the number of items it returned, the list and syncing marks, and the mapped offer. The
 * second call meets the 500.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource
import com.cysanex.fid.android.product.data.repositories.ProductsManagementRepositoryImpl
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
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

/** The home's frequent purchases: read from the products BFF, marked with the shopping list and syncing state. */
@RunWith(RobolectricTestRunner::class)
class ProductFetchFrequentPurchasesProductsUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * This field is lazy, and so are the repository and the use case built on it, so nothing is
     * created until the test first touches useCase. ignoreUnknownKeys lets the parser skip JSON
     * keys that the models don't declare.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Shared by both data sources and the repository. The AuthHeadersRepository stub below returns
     * the same id-1 and access-1 values.
     */
    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
    }

    /**
     * One ParsingErrorReporter and one instance of each API interface are shared by
     * ProductsDataSource, the repository and ProductSubstitutionDataSource.
     */
    private val repository by lazy {
        val errorReporter = ParsingErrorReporter()
        val v2 = retrofit.create(BffProductsManagementApiV2::class.java)
        val v1 = retrofit.create(BffProductsManagementApi::class.java)
        ProductsManagementRepositoryImpl(
            ProductsDataSource(
                v1,
                v2,
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke() = null
                },
                errorReporter,
                object : GetServiceSelectionUseCase {
                    override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
                },
                object : AuthHeadersRepository {
                    override fun getAccessToken() = "access-1"
                    override fun getIdToken() = "id-1"
                    override fun getUidIam() = "uid-1"
                },
                tokenProvider
            ),
            v1,
            ProductSubstitutionDataSource(
                v2,
                errorReporter,
                tokenProvider,
                MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                    // Remote config answers success(false) for every flag the marketplace provider
                    // asks about.
                    override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                }))
            ),
            errorReporter,
            tokenProvider
        )
    }

    private val useCase by lazy {
        ProductFetchFrequentPurchasesProductsUseCase(
            repository,
            object : GetCurrentBasketUseCase {
                override suspend fun invoke(): Basket? = null
            },
            object : ObserveSyncingInBasketUseCase {
                // GTIN 222 is reported as syncing, which sets isSyncingInBasket on the second
                // item.
                override suspend fun invoke() = flowOf(setOf(Gtin("222")))
            },
            object : GetSlotSliceUseCase {
                // The slot slice 2B ends up as availability_slot in the request URL.
                override suspend fun invoke(): Result<String> = Result.success("2B")
            },
            object : ObserveShoppingListUseCase {
                // The list holds 111 as synced, which sets isInShoppingList on the first item.
                override suspend fun invoke() = flowOf(
                    ShoppingList(ShoppingListMetadata(id = "list-1"), listOf(ShoppingListProduct.Synced(gtin = "111")))
                )
            },
        )
    }

    @Test
    fun frequentPurchasesAreAskedForTheStoreAndSlotAndMarkedWithTheListAndTheSyncingBasket() = runBlocking {
        // An offer fragment spliced into the first product only. Its price is unscaled 199 with
        // scale 2, so 199 / 10^2 = 1.99, as asserted below.
        val offer = """"offers":[{"cdbase":"c1","facility_service_id":"drive-1","channel_type":"DRIVE_CLCV","availability":"AVAILABLE","purchasing_max":24,"prices":{"sale_price":{"unscaled_amount":199,"scale":2}}}]"""
        // Builds thirteen products. Indexes 1 and 2 give GTINs 111 and 222, each digit written
        // three times, and indexes 3 to 13 give p3 to p13. Each product has the title Produit n.
        val products = (1..13).joinToString(",") { """{"product":{"gtin":"${if (it < 3) "$it$it$it" else "p$it"}","title":"Produit $it"${if (it == 1) ",$offer" else ""}}}""" }
        // A titleless 999 entry comes first, which makes fourteen entries. Dropping it leaves
        // thirteen, and the cap keeps twelve of them, starting at 111.
        server.enqueue(MockResponse().setBody("""{"data":{"products":[{"product":{"gtin":"999"}},$products]}}"""))
        // Served to the second useCase call, since MockWebServer hands out its queued answers in
        // order.
        server.enqueue(MockResponse().setResponseCode(500))

        // first() takes the first list the flow emits and cancels the rest.
        val items = useCase("drive-1").first()

        // Blocks until a request is recorded. The first call has already gone out by this point,
        // so this is its request.
        val request = server.takeRequest()
        // store_services comes from the argument and availability_slot from the slot stub. page=0
        // and size=10 are set by the code under test.
        assertEquals("/products/frequently_purchased_products?store_services=drive-1&availability_slot=2B&page=0&size=10", request.path)
        // The Authorization header is the Bearer prefix plus the id token. The token provider and
        // the auth-headers stub both give id-1 and access-1, so these checks hold whichever one
        // the data source reads.
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        assertEquals("access-1", request.getHeader("access-token"))
        // At most twelve products; the one without a title is left out.
        assertEquals(12, items.size)
        // With 999 dropped, the response order is kept: 111 first, then 222.
        assertEquals(listOf("111", "222"), items.take(2).map { it.productPlp.gtin.value })
        // 111 is in the shopping list and is not syncing, while 222 is the reverse.
        assertTrue(items[0].isInShoppingList && !items[0].isSyncingInBasket)
        assertTrue(!items[1].isInShoppingList && items[1].isSyncingInBasket)
        // The product comes with the offer of the store it is sold at.
        val shownOffer = items[0].productPlp.offers.single()
        // Each checked field comes from the offer JSON: channel_type, facility_service_id,
        // availability and purchasing_max.
        assertEquals(Offer.ChannelType.DRIVE_CLCV, shownOffer.channelType)
        assertEquals("drive-1", shownOffer.facilityServiceId?.value)
        assertEquals(OfferAvailability.AVAILABLE, shownOffer.availability)
        assertEquals(24, shownOffer.purchasingMaximum)
        assertEquals(1.99, shownOffer.prices.salePrice, 0.0)
        // The 222 entry had no offers key, so its offer list is empty.
        assertEquals(emptyList<Any>(), items[1].productPlp.offers)

        // A failed fetch shows no frequent purchases.
        assertEquals(emptyList<Any>(), useCase("drive-1").first())
    }
}
