/*
 * Checks that the substitution sheet loads substitutes for the clicked unavailable product from a
 * local server and offers only those that can be bought. It also checks that adding one when it is
 * the last product ends the sheet. A single ProductSubstitutionRepositoryImpl holds the
 * unavailable products and loading state, and the real use cases read and change it. The view
 * model sits on top of these use cases, and its searches go through a Retrofit client pointed at
 * the MockWebServer. Basket additions are recorded in added instead of being sent anywhere. The
 * test seeds the repository, collects the view model's map and events on the main dispatcher, and
 * drives the main looper with idleUntil until the expected state appears.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution

import android.content.Context
import android.os.Looper
import app.basket3.BasketProductConsolidated
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepositoryContract
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.checkout.GetSubstitutionProductsConsolidatedForBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.ui.checkout.substitution.SubstitutionEvent
import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource
import com.cysanex.fid.android.product.data.repositories.ProductSubstitutionRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.LoadingCallbackImpl
import com.cysanex.fid.android.product.domain.interactors.ProductClearUnavailableProductListUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetUnavailableProductListForSubstitutionUseCase
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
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

/** Checkout's substitution sheet: the basket's unavailable product gets its substitutes from the server; adding one on the last product ends the sheet. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionBottomSheetViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Fields are set up in declaration order: the server, then this client, then the repository
     * and the view model built on them. Each test instance therefore gets a fresh set.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
    /**
     * Marketplace features are off here because the remote-config check always answers false.
     */
    private val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }))
    /**
     * The same repository is shared by all the use cases below, so the unavailable list and
     * loading state the test asserts on are the ones the view model changed.
     */
    private val repository = ProductSubstitutionRepositoryImpl(
        ProductSubstitutionDataSource(
            retrofit.create(BffProductsManagementApiV2::class.java),
            ParsingErrorReporter(),
            object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
            marketplace,
        )
    )
    /**
     * Each call to AddOfferToBasket adds its parameters here and answers with an empty basket.
     */
    private val added = mutableListOf<AddOfferToBasket.Params>()

    private val viewModel = SubstitutionBottomSheetViewModel(
        ProductGetUnavailableProductListForSubstitutionUseCase(repository),
        object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection())
        },
        GetSubstitutionProductsConsolidatedForBasketUseCase(
            repository,
            Proxy.newProxyInstance(BasketRepositoryContract::class.java.classLoader, arrayOf(BasketRepositoryContract::class.java)) { _, method, _ ->
                if (method.name == "getBasketFlow") MutableStateFlow<Basket?>(null) else error(method.name)
            } as BasketRepositoryContract,
        ),
        object : AddOfferToBasket {
            override suspend fun invoke(params: AddOfferToBasket.Params): Result<Basket> = Result.success(Basket()).also { added += params }
        },
        LoadingCallbackImpl(repository),
        ProductClearUnavailableProductListUseCase(repository),
        SubstitutionAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
                ),
                OneTrackAnalyticsDispatcher(
                    proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                ),
            )
        ),
    )

    /**
     * Any call on these objects throws an error naming the method, so an analytics path that
     * reached one of them would fail the test.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Builds a basket product with only a gtin and a name filled in. It can be bought in
     * quantities from 1 to 5, one at a time.
     */
    private fun product(gtin: String, name: String) = BasketProductConsolidated(
        productPlp = ProductPlp(
            gtin = Gtin(gtin), name = name, brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = emptyList(), taxeMessage = "", category = null, repairIndex = null,
            strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
            informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
        ),
        maxSellingQuantity = 5, minSellingQuantity = 1, incrementQuantity = 1,
        offerTotalAmount = null, priceDiscountAmount = null, priceLoyaltyAmount = null,
    )

    /** Runs the main looper until [done] holds: the network answers on OkHttp's threads. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward by 10 ms and runs what falls due. The sleep
            // lets OkHttp's threads deliver the answer. On timeout the loop just ends, and the
            // assertions decide.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theUnavailableProductGetsItsSubstitutesAndAddingOneOnTheLastProductEndsTheSheet() {
        // Lait-gtin gets two substitutes: Beurre is available with a purchase limit of 4, and
        // Creme is unavailable.
        server.enqueue(MockResponse().setBody(
            """{"data":[{"product":{"gtin":"Beurre-gtin","title":"Beurre","offers":[{"availability":"AVAILABLE","purchasing_max":4}]},
                "substituted_product":{"gtin":"Lait-gtin"}},
               {"product":{"gtin":"Creme-gtin","title":"Creme","offers":[{"availability":"UNAVAILABLE"}]},
                "substituted_product":{"gtin":"Lait-gtin"}}]}"""
        ))
        // Lait is the only unavailable product, which makes it the last one for the sheet.
        repository.setUnavailableProducts(listOf(product("Lait-gtin", "Lait")))
        // On Robolectric the main dispatcher runs on the main looper, so these collectors only run
        // while idleUntil idles it.
        val scope = CoroutineScope(Dispatchers.Main)
        var map: Map<BasketProductConsolidated, List<BasketProductConsolidated>>? = null
        val events = mutableListOf<SubstitutionEvent>()
        scope.launch { viewModel.observeSubstitutionsMap.collect { map = it } }
        scope.launch { viewModel.observeEvents.collect { events += it } }

        viewModel.onFirstClickedProductGtin("Lait-gtin")
        idleUntil { map != null }

        val request = server.takeRequest()
        assertEquals("Lait-gtin", request.requestUrl?.queryParameter("substitute_for"))
        // The store_service value comes from the default ServiceSelection that the service use
        // case returns.
        assertEquals("0261-150-6", request.requestUrl?.queryParameter("store_service"))
        // Only the available substitute is offered, with the server's purchase limit.
        val substitutes = map!!.getValue(map!!.keys.single())
        assertEquals(listOf("Beurre"), substitutes.map { it.productPlp.name })
        assertEquals(4, substitutes.single().maxSellingQuantity)

        // Going from 0 to 1 adds one unit of the substitute.
        viewModel.onChangeProductQuantityClicked(substitutes.single(), newQuantity = 1, oldQuantity = 0)
        idleUntil { SubstitutionEvent.SubstitutionFinished in events }
        scope.cancel()

        // Exactly one addition was made: the substitute's only offer, quantity 1, with the flag
        // set to true.
        assertEquals(listOf(AddOfferToBasket.Params(substitutes.single().productPlp.offers.single().id, 1, true)), added)
        assertTrue(repository.loadingState.value)
        // Adding to the last unavailable product left the repository's loading state true and
        // emptied the unavailable list.
        assertTrue(repository.unavailableProducts.value.isEmpty())
    }
}
