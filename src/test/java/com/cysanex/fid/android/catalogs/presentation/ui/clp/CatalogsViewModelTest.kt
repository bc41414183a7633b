/*
 * Tests CatalogsViewModel without a UI. The data path from Retrofit and Gson, through the remote
 * source, the repository and CatalogsGetCatalogsListUseCase, reaches a mock server, while the
 * service and store flows emit one fixed store with no second service. Each test builds the view
 * model, which starts its requests itself, then idles the main looper and reads the view model's
 * state flows and the requests the server received. Collaborators the list does not need are
 * proxies that accept void calls and throw on any other call. The second test queues a failure and
 * then a success to check the error state and a repeated request through fetchCatalog.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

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
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.models.catalog.CatalogsType
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import domain.usecases.ServiceFlowFunction
import domain.usecases.StoreFlowFunction
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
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
import retrofit2.converter.gson.GsonConverterFactory

/** The catalogue list page: the chosen store's catalogues, asked of the catalogue service once the page is shown in the app. */
@RunWith(RobolectricTestRunner::class)
class CatalogsViewModelTest {

    /**
     * A new server per test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private val drive = StoreService(id = "294", facilityServiceId = "0261-294-6")
    /**
     * The store the list is asked for, by its id "0261". Its second service is the one expected in
     * storeSectionsState.
     */
    private val store = Store(id = "0261", name = "Carrefour Lille", storeServices = listOf(StoreService(id = "151"), drive))

    /**
     * One catalogue in each of the trending, upcoming and magazine sections.
     */
    private val catalogues = """{"data":{
        "trending_catalogs":[{"id":"T1","name":"Foire aux vins","store_format":"hyper"}],
        "upcoming_catalogs":[{"id":"U1","name":"Rentrée","store_format":"hyper"}],
        "magazines":[{"id":"M1","name":"Le mag"}]},"metadata":null}"""

    /**
     * Void methods return null, which Java allows. Any method with a result throws, including
     * equals and hashCode, so comparing or hashing one of these fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Void.TYPE) null else error("not asked: ${method.name}")
        } as T

    /**
     * The slots that CatalogsStatefulTest fills with SetStoreService and RefreshUserInteractor get
     * throwing proxies here. These tests expect the list to load without choosing a service or
     * refreshing the user.
     */
    private fun viewModel(): CatalogsViewModel {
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
                override suspend fun invoke(): Flow<ServiceSelection> = flowOf(ServiceSelection(store, null))
            },
            unused(),
            object : StoreFlowFunction {
                override suspend fun invoke(): Flow<Store> = flowOf(store)
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param) = flowOf(Result.success(emptyList<Nothing>()))
            },
            unused(),
            CatalogsGetCatalogsListUseCase(CatalogRepositoryImpl(remote, local)),
            CatalogPreferencesStorage(RuntimeEnvironment.getApplication()),
            CatalogsGetCatalogActionUseCase(),
            unused(),
            unused(),
            unused(),
        )
    }

    /**
     * Twenty rounds of running the main looper's due tasks and sleeping 20 ms, about 400 ms of
     * real time, so the network reply arrives and its state updates run.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    private fun CatalogSectionsState.shown() =
        (this as CatalogSectionsState.CatalogsSectionList).listSections.map { section -> section.typeCatalog to section.listCatalog.map { it.catalogId } }

    @Test
    fun theChosenStoreShowsItsCatalogueSections() {
        server.enqueue(MockResponse().setBody(catalogues))

        val viewModel = viewModel()
        idle()

        // takeRequest without a timeout blocks until a request is recorded. After idle, the view
        // model's request is already there.
        assertEquals("/stores/0261", server.takeRequest().path)
        // The store state holds the store together with its second service.
        assertEquals(CatalogUiState.WithServiceUIState(CatalogStoreService(store, drive)), viewModel.storeSectionsState.value)
        assertEquals(
            listOf(CatalogsType.TRENDING to listOf("T1"), CatalogsType.UPCOMING to listOf("U1"), CatalogsType.MAGAZINE to listOf("M1")),
            viewModel.physicalStoreState.value.shown(),
        )
        // No drive is chosen: the drive tab shows without a service and asks nothing.
        assertEquals(CatalogUiState.Shown, viewModel.driveSectionsState.value)
        // Only one request was made, for the store. The drive tab made none.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aRefusedListShowsTheErrorAndTheRetryAsksAgain() {
        // Answered in order: the first request gets the 500, and the second gets the list.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        server.enqueue(MockResponse().setBody(catalogues))

        val viewModel = viewModel()
        idle()
        // The failed first answer leaves the physical store section in Error.
        assertEquals(CatalogSectionsState.Error, viewModel.physicalStoreState.value)

        // The page's pull-to-refresh asks again for the store shown.
        viewModel.fetchCatalog(store.id, CatalogStoreType.PHYSICAL_STORE)
        idle()

        // Both requests ask for the same store, so the retry reuses the id that was passed in.
        assertEquals(listOf("/stores/0261", "/stores/0261"), List(2) { server.takeRequest().path })
        // Flattening the sections gives the ids in section order: trending, upcoming, magazine.
        assertEquals(listOf("T1", "U1", "M1"), viewModel.physicalStoreState.value.shown().flatMap { it.second })
    }
}
