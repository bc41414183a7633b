/*
 * Runs a department product list page against a mock products server that answers its one request
 * with status 500, and checks that the view model leaves its loading state. A real Retrofit client
 * with the kotlinx serialization converter reaches the server through the real remote source,
 * repository and product list use cases. Collaborators that the page should not need are proxies
 * that throw on any call, so an unexpected call fails the test. The page's arguments are stored in
 * CatalogsArgsRepository, and the view model receives their id through SavedStateHandle.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.catalogs.data.api.datasources.remote.CatalogsRemoteDataBffSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsCategoriesCache
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsLocalDataSource
import com.cysanex.fid.android.catalogs.data.local.datasource.CatalogsProductDetailCache
import com.cysanex.fid.android.catalogs.data.repositories.CatalogRepositoryImpl
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import java.lang.reflect.Proxy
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
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A department's product list that the products service refuses: the page leaves its loading state for the error one. */
@RunWith(RobolectricTestRunner::class)
class CatalogDepartmentPlpViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server, and
     * stopServer shuts it down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a Java dynamic proxy for interface T whose handler throws, naming the method. Because
     * Proxy also routes equals, hashCode and toString to the handler, even hashing or printing it
     * fails. T must be an interface.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not asked: ${method.name}") } as T

    @Test
    fun aRefusedProductListShowsTheErrorStateAfterLoading() {
        // Only one response is queued, so the first request the server receives gets the 500.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        // The same api instance is passed below as both productsBffApiService and api, so the
        // products call reaches the mock server whichever parameter the remote source uses.
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType())).build()
            .create(BffProductsManagementApi::class.java)
        // The store management and catalogue services are throwing proxies, so this page must get
        // its list through the products API alone. The anniversary fields use case and the token
        // provider both return null.
        val remote = CatalogsRemoteDataBffSource(
            productsBffApiService = api,
            storeManagementApi = none(),
            api = api,
            getCrfAnniversaryFieldsUseCase = object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            catalogApiService = none(),
            errorReporter = ParsingErrorReporter(),
            tokenProvider = object : TokenProvider {
                override suspend fun getToken(): Token? = null
            },
        )
        // A local source with new, empty caches, so no cached list can answer in place of the
        // server.
        val repository = CatalogRepositoryImpl(remote, CatalogsLocalDataSource(RuntimeEnvironment.getApplication(), CatalogsCategoriesCache(), CatalogsProductDetailCache()))
        // One service selection is shared by the product list use case, the load-more use case and
        // the view model. It always succeeds, with a store service that has only a facility
        // service id.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
        }
        val args = CatalogsArgsRepository()
        // putArgs returns the id under which the arguments are kept. The SavedStateHandle below
        // passes that id under "catalog_plp_args", so the view model can read the list of one GTIN
        // and the search parameter "D1".
        val argsId = args.putArgs(CatalogsGraphArgs.PlpArgs(listGtins = listOf(Gtin("3560070000011")), searchParams = listOf("D1")))
        val viewModel = CatalogDepartmentPlpViewModel(
            args,
            none(),
            CatalogsGetCatalogPlpUseCase(
                repository,
                drive,
                object : ObserveListBasketUseCase {
                    // The basket flows emit once: no baskets, and no GTINs being synced.
                    override suspend fun invoke() = flowOf(emptyList<Basket>())
                },
                object : ObserveSyncingInBasketUseCase {
                    override suspend fun invoke() = flowOf(emptySet<Gtin>())
                },
            ),
            CatalogsLoadMorePlpUseCase(repository, drive),
            none(),
            none(),
            drive,
            none(),
            SavedStateHandle(mapOf("catalog_plp_args" to argsId)),
        )
        // Before the answer, the page loads.
        assertEquals(CatalogDepartmentPlpState.Loading, viewModel.uiState.value)

        // takeRequest waits up to five seconds and returns null if nothing arrives, and the path
        // assertion then fails on null.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5_000 ms until the state becomes Empty. If the deadline passes first,
        // the last assertion fails and reports the state that was reached.
        while (viewModel.uiState.value != CatalogDepartmentPlpState.Empty && System.currentTimeMillis() < end) {
            // Runs the work that coroutines posted to Robolectric's paused main looper. The sleep
            // lets OkHttp's background thread deliver the 500 in the meantime.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertEquals("/products/catalog", request?.path)
        // The refusal ends on the error screen (with its retry), not on an endless loading one.
        assertEquals(CatalogDepartmentPlpState.Empty, viewModel.uiState.value)
    }
}
