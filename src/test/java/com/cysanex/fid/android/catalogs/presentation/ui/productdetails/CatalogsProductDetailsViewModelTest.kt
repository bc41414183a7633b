/*
 * Builds the product page's view model on a real repository, reads the product from a local
 * MockWebServer, and checks both the loaded page and one favourite add. The queued product has two
 * offers: one from a physical store and one from a drive. The selected service carries the drive
 * offer's facility_service_id, so the request and the chosen offer should both follow the drive.
 * The page arguments go into CatalogsArgsRepository, and the view model gets only their id through
 * the SavedStateHandle. Side effects are collected before the first idle, and the favourite click
 * waits until the load has settled.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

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
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsAddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsFetchCustomerCommentsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsIsFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsRemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.catalogs.presentation.viewmodel.FavoriteUIState
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A catalogue product's page: the product of the drive asked of the products service, and kept among the favourites. */
@RunWith(RobolectricTestRunner::class)
class CatalogsProductDetailsViewModelTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server, and
     * stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()

    /**
     * This runs after the test whether or not an assertion failed, so the server's port is
     * released either way.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Work that finishes on other threads may post its results back to the main looper.
     * Alternating an idle of that looper with a 20 ms sleep, twenty times over, gives those posts
     * time to arrive and run.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun theDriveProductShowsWithItsDriveOfferAndAddedToFavouritesStaysThere() {
        // Only one response is queued, and it answers the first request whatever its path. The
        // path is checked afterwards through takeRequest. Of the two offers, only the second has
        // the facility service id chosen below.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product":{"gtin":"3560070","title":"Lait","offers":[
                {"cdbase":"c-store","facility_service_id":"0261-294-1","channel_type":"PHYSICAL_STORE","availability":"AVAILABLE"},
                {"cdbase":"c-drive","facility_service_id":"0261-294-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE"}]}}}"""
            )
        )
        // All services share this Retrofit, so each of them reaches the mock server. Setting
        // ignoreUnknownKeys makes the parser skip body fields that the response models do not
        // declare, instead of failing.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // The anniversary fields use case answers null and the token provider answers no token, so
        // no request here carries either of them.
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
        // The local side uses the Robolectric application context and new, empty caches.
        val local = CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache())
        // The favourites' data store lives as long as the JVM: another test may have left products in it.
        runBlocking { local.clear() }
        // This one repository backs every product and favourite use case below, so a favourite
        // added through the view model is what the is-favourite and count use cases read back.
        val repository = CatalogRepositoryImpl(remote, local)
        // The service selection succeeds with the drive offer's facility id. That id shows up as
        // store_services in the request path asserted below.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
        }
        // The favourite physical store lookup always fails, so only the drive selection can supply
        // a facility id.
        val noStore = object : GetFavoritePhysicalStoreUseCase {
            override suspend fun invoke() = Result.failure<Store>(IllegalStateException("no store"))
        }
        // putArgs returns an id for the stored arguments. Only that id goes into the
        // SavedStateHandle under "catalog_pdp_args", so the view model must be given this same
        // repository instance to resolve it.
        val argsRepository = CatalogsArgsRepository()
        val argsId = argsRepository.putArgs(
            CatalogsGraphArgs.PdpArgs(productEan = "3560070", isFromDrive = true, storeType = CatalogStoreType.DRIVE, catalogEndDate = "31/12")
        )
        // Basket observation yields a quantity of zero and an empty basket list. Both basket
        // updates return failures, and the test makes no basket change.
        val viewModel = CatalogsProductDetailsViewModel(
            CatalogsGetCatalogsProductDetailsUseCase(repository, LogicPerformance(FirebasePerformance.getInstance())),
            CatalogsGetFacilitiesIdServiceUseCase(drive, noStore),
            argsRepository,
            object : ObserveBasketItemQuantityToSellUseCase {
                override suspend fun invoke(p1: Gtin) = flowOf(BasketQuantity(0, null))
            },
            object : ObserveListBasketUseCase {
                override suspend fun invoke() = flowOf(emptyList<Basket>())
            },
            object : UpdateBasketContentUseCase {
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params) = Result.failure<Basket>(IllegalStateException("unused"))
            },
            object : UpdateBasketUseCase {
                override suspend fun invoke(params: UpdateBasketUseCase.Params) = Result.failure<Basket>(IllegalStateException("unused"))
            },
            CatalogsAddCatalogFavoriteProductUseCase(repository),
            CatalogsRemoveCatalogFavoriteProductUseCase(repository),
            CatalogsIsFavoriteProductUseCase(repository),
            drive,
            noStore,
            CatalogsFetchCustomerCommentsUseCase(repository),
            GetFavoriteProductsCountUseCase(repository),
            SavedStateHandle(mapOf("catalog_pdp_args" to argsId)),
        )
        // Effects are gathered in order, and the last assertion reads every one of them.
        val effects = mutableListOf<CatalogsProductDetailsSideEffect>()
        // The collector starts on Main.immediate before any idle. That way the wish-list effect
        // emitted after the click is caught and not missed.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.sideEffect.collect { effects += it } }
        idle()

        // takeRequest returns the first recorded request. Its path combines the EAN from the
        // stored arguments with the drive facility id.
        assertEquals("/products/3560070?store_services=0261-294-6", server.takeRequest().path)
        // If the state is not a Success when this cast runs, the cast throws, and the test fails
        // right here.
        val shown = (viewModel.state.value.productAndOfferSelected as ResultState.Success).data
        assertEquals("3560070", shown.productPdp.id)
        // Of the two offers, the drive one must be the selected offer. This assertion also fails
        // on null, which makes the !! below hold.
        assertEquals(Offer.ChannelType.DRIVE_CLCV, shown.currentOfferSelected?.channelType)
        // The store was cleared at the start, so the product is not yet a favourite.
        assertEquals(FavoriteUIState.StoreFavoriteNotAdded.INSTANCE, viewModel.favoriteState.value)

        // add = true asks for the product to be added to the favourites with its drive offer.
        viewModel.favoriteClicked(shown.productPdp, shown.currentOfferSelected!!, add = true)
        idle()

        assertEquals(FavoriteUIState.StoreFavoriteAdded.INSTANCE, viewModel.favoriteState.value)
        // The count is 1 because the store started empty and exactly one product was added.
        assertEquals(1, viewModel.favoriteCount.value)
        // Each effect is cast to OnAddedToWishList, so any other kind of effect throws. Exactly
        // one effect, for this product's id, is expected.
        assertEquals(listOf("3560070"), effects.map { (it as CatalogsProductDetailsSideEffect.OnAddedToWishList).product.id })
    }
}
