/*
 * Checks how the catalogue details view model loads a catalogue and what it derives from it:
 * display fields, the product gtins, the departments request and its state, and the warning event.
 * Each test builds the view model over the real use cases and repository, with Retrofit pointed at
 * a MockWebServer and a stubbed drive service selection. It queues the responses in the order the
 * view model is expected to request them. Because the loading runs on its own, each test idles the
 * main looper before reading the view model's state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel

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
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogsDetailsUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCategoriesUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.CatalogStoreType
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.catalog.type.CatalogStoreFormat
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resources.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A catalogue's details, as its page shows them: asked of the catalogue service through the details view model. */
@RunWith(RobolectricTestRunner::class)
class CatalogsDetailsViewModelTest {

    /**
     * A new server for each test instance, shut down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Page 1 has two zones. One has a master ean; the other has an empty master and a one-entry
     * product_list_ean. Page 2 repeats the first master ean.
     */
    private val details = """{"data":{"catalog":{
        "information":{"id":"C1","name":"Foire aux vins","cover_url":"https://img/C1","designation":"Vins et champagnes","store_format":"hyper"},
        "page_count":2,
        "pages":[{"id":"P1","zones":[{"product_master_ean":"3560070000011"},{"product_master_ean":"","product_list_ean":["3560070000028"]}]},
                 {"id":"P2","zones":[{"product_master_ean":"3560070000011"}]}]}}}"""

    /**
     * Builds the view model for the given args. It is wired to the same argsRepository that issued
     * the saved-state id, so the args it reads are the ones passed in.
     */
    private fun viewModel(args: CatalogsGraphArgs.CdpArgs): CatalogsDetailsViewModel {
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
        val repository = CatalogRepositoryImpl(remote, local)
        val argsRepository = CatalogsArgsRepository()
        // The service selection whose facility service id is expected in the departments request
        // body.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(facilityServiceId = "0261-294-6")))
        }
        // One-ad tracking succeeds with Unit, and the ads flow emits one successful empty list.
        return CatalogsDetailsViewModel(
            SavedStateHandle(mapOf("catalog_args_id" to argsRepository.putArgs(args))),
            CatalogsGetCatalogsDetailsUseCase(repository),
            CatalogsGetCategoriesUseCase(repository, LogicPerformance(FirebasePerformance.getInstance()), drive),
            argsRepository,
            object : OneAdTrackingUseCase {
                override suspend fun invoke(param: OneAdTrackingUseCase.Params) = Result.success(Unit)
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(param: GetOneAdItemsConsolidatedFlowUseCase.Param) = flowOf(Result.success(emptyList<Nothing>()))
            },
        )
    }

    /**
     * Each of 20 rounds runs everything due on the main looper, then sleeps 20 ms. That gives
     * about 400 ms of real time for OkHttp's thread to answer and post back.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    @Test
    fun aTrendingHyperCatalogueOnTheDriveShowsItsDetailsThenAsksItsDepartmentsForItsProducts() {
        server.enqueue(MockResponse().setBody(details))
        // The second response answers the departments request with a 500.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val viewModel = viewModel(
            CatalogsGraphArgs.CdpArgs(catalogId = "C1", isFromTrending = true, storeType = CatalogStoreType.DRIVE, storeFormat = CatalogStoreFormat.HYPER)
        )
        idle()

        // The first recorded request is the details call, with the catalogue id as the whole path.
        assertEquals("/C1", server.takeRequest().path)
        // The cast throws ClassCastException, failing the test, if the state is anything other
        // than details.
        val shown = (viewModel.catalogsState.value as CatalogsUiState.CatalogsUiDetails).catalogsDetails
        assertEquals(listOf("Foire aux vins", "https://img/C1"), listOf(shown.information.name, shown.information.coverUrl))
        assertEquals(listOf("Foire aux vins", "Vins et champagnes", "https://img/C1"), listOf(viewModel.catalogName, viewModel.catalogDescription, viewModel.catalogCoverUrl))
        // From the zones above: "…011" from page 1's master ean and "…028" from the list of the
        // zone whose master ean is empty. Page 2's repeat of "…011" is expected to appear only
        // once.
        assertEquals(listOf("3560070000011", "3560070000028"), viewModel.gtinList)
        // Expected to allow opening product pages with these args.
        assertTrue(viewModel.canOpenPdp())

        val departments = server.takeRequest()
        // The second request goes to the departments endpoint.
        assertEquals("/ecatalogues/categories", departments.path)
        // The body is read as UTF-8 text and searched for the service id and both gtins, not
        // parsed as JSON.
        val body = departments.body.readUtf8()
        assertTrue(body, body.contains("0261-294-6") && body.contains("3560070000011") && body.contains("3560070000028"))
        // Even with the departments call answered 500, the expected state is Refresh.
        assertEquals(CatalogDepartmentsAction.CatalogDepartmentsRefresh, viewModel.departmentsState.value)
    }

    @Test
    fun aCatalogueMissingFromTheDriveWarnsOnceAndAStoreCatalogueAsksNoDepartments() {
        // Only the details response is queued. A departments request would have nothing queued for
        // it, and the request count below would rise.
        server.enqueue(MockResponse().setBody(details))
        val viewModel = viewModel(
            CatalogsGraphArgs.CdpArgs(catalogId = "C1", storeType = CatalogStoreType.DRIVE, catalogsNotFoundInService = true)
        )
        val events = mutableListOf<CatalogsDetailsEvent>()
        // The collector starts on Main.immediate before idling, so events emitted while loading
        // are caught. It appends each event to events.
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.sideEffect.collect { events += it } }
        idle()

        // Called directly after loading; events is then expected to hold exactly one warning.
        viewModel.checkIfCatalogBelongsToService()
        idle()

        // Each event is cast to the warning type, so any other kind of event throws. Its message
        // must be the drive-unavailability string.
        assertEquals(listOf(R.string.catalog_not_available_in_drive), events.map { (it as CatalogsDetailsEvent.DisplayCatalogNotOnServiceWarning).messageId })
        // A count of 1 means the details request was the only one made: no departments request
        // went out for these args.
        assertEquals(1, server.requestCount)
        // Without a departments request, the state is expected to be Retry.
        assertEquals(CatalogDepartmentsAction.CatalogDepartmentsRetry, viewModel.departmentsState.value)
    }

    @Test
    fun aRefusedCatalogueShowsTheErrorWithoutAWarning() {
        // The details request is refused with a 500.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val viewModel = viewModel(
            CatalogsGraphArgs.CdpArgs(catalogId = "C1", storeType = CatalogStoreType.DRIVE, catalogsNotFoundInService = true)
        )
        idle()

        // A refused details call is expected to leave the error state.
        assertEquals(CatalogsUiState.CatalogsUiError, viewModel.catalogsState.value)
        // notFoundInService is expected to stay false here even though the args set
        // catalogsNotFoundInService.
        assertEquals(false, viewModel.notFoundInService)
    }
}
