/*
 * Tests the delivery summary view model, with its address and delivery type supplied through
 * SavedStateHandle and the stores API served by a MockWebServer that lists two sites. The basket
 * simulation, store service setter and basket loader are small objects in the test.
 * missingProducts and selectionFails control how they behave, and selections and basketSwitches
 * record their calls. Each test waits for the state to be ready, validates the second site, then
 * reads the first event: success with the new minimum order, a move to the simulation when
 * products would be dropped, or an error with no basket loaded when setting the service fails.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.cysanex.fid.android.domain.models.service.models.DeliveryType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.GetMinimumOrderAmountUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceGetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.service.domain.interactors.ServiceStoreFacilityInfoBffUseCase
import com.cysanex.fid.android.service.presentation.ui.delivery.Event
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import domain.usecases.SetStoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import resource.Resource
import java.io.IOException

/**
 * The delivery summary of an address: the service of the first site delivering there, the
 * preparation sites and the minimum order, from the stores API; choosing another site sets it.
 */
@RunWith(RobolectricTestRunner::class)
class DeliverySummaryViewModelTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every parameter passed to SetStoreService, in call order; an empty list means no site was
     * set.
     */
    private val selections = mutableListOf<SetStoreService.Param>()
    /**
     * Read on each simulation call, so setting it before viewModel() makes switching to the second
     * site lose products.
     */
    private var missingProducts = emptyList<MissingProduct>()
    /**
     * When true, SetStoreService returns a failure carrying an IOException.
     */
    private var selectionFails = false
    /**
     * The facility service id values passed to the basket loader; the third test expects this list
     * to stay empty.
     */
    private val basketSwitches = mutableListOf<String>()

    /**
     * Two LAD sites in order: the first, 0261, supplies the service for the address, and both
     * appear as preparation sites.
     */
    private val sitesJson = """
        {"data": {"LAD": [
          {"facility_service_id": "0261-151-1", "name": "Lille Nord", "delivery_fees": []},
          {"facility_service_id": "0300-151-1", "name": "Roubaix", "delivery_fees": []}
        ], "H1H3": []}}
    """.trimIndent()

    /**
     * Builds a facility whose single OPEN service id is derived from the key, so "0300" gives
     * 0300-151-1 with the given minimum order; no delivery_fees are sent.
     */
    private fun storeJson(anabel: String, minOrder: String) = """
        {"DetailedFacility": {"id": "$anabel", "name": "Store $anabel", "anabel_key": "$anabel",
          "store_services": [{"id": "151", "facility_service_id": "$anabel-151-1", "status": "OPEN", "min_order_amount": "$minOrder"}]}}
    """.trimIndent()

    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): DeliverySummaryViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.endsWith("stores-management/stores/facilities") -> MockResponse().setBody(sitesJson)
                    // Facility 0261 answers with a minimum of 50 and 0300 with 35, so the minimum
                    // order shows which site is current.
                    path.endsWith("/facilities/0261") -> MockResponse().setBody(storeJson("0261", "50"))
                    path.endsWith("/facilities/0300") -> MockResponse().setBody(storeJson("0300", "35"))
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The stores BFF is called on its full URL: every call goes to this test's server
        val toServer = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            // Only the scheme, host and port are replaced, so the paths matched above arrive
            // unchanged.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        val retrofit = GenericNetworkService.Builder(context)
            .baseUrl(server.url("/").toString())
            .addInterceptors(listOf(toServer))
            .addGsonConverterFactory()
            .pinningClientRequired(false)
            .build()
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        val repository = StoreFacilityRepositoryImpl(
            StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
            FacilityDataSource(retrofit.create(FacilityService::class.java)),
            CoroutineScope(Dispatchers.Unconfined),
        )
        // The address and delivery type come through SavedStateHandle under the ADDRESS and
        // DELIVERY_TYPE keys, and the three use cases share one repository.
        return DeliverySummaryViewModel(
            SavedStateHandle(
                mapOf(
                    ADDRESS to Address(category = AddressCategory.DELIVERY, city = "Lille", latitude = 50.6, longitude = 3.0),
                    DELIVERY_TYPE to DeliveryType.Clcv,
                )
            ),
            ServiceStoreFacilityInfoBffUseCase(repository),
            GetMinimumOrderAmountUseCase(repository),
            ServiceGetFacilityDetailsByAnabelKeyUseCase(repository),
            object : SimulateBasketSwitchUseCase {
                // Reports whatever missingProducts holds at call time; an empty list means the
                // switch loses nothing.
                override suspend fun invoke(promoCode: String) = Result.success(BasketSwitchSimulation(missingProducts))
            },
            object : SetStoreService {
                // Records the request before deciding the result, so a failing call still appears
                // in selections.
                override suspend fun invoke(params: SetStoreService.Param): Result<Unit> {
                    selections += params
                    return if (selectionFails) Result.failure(IOException("offline")) else Result.success(Unit)
                }
            },
            object : FacilityServiceBasketLoader {
                // Records the service id and returns an empty basket.
                override suspend fun invoke(params: FacilityServiceId): Result<Basket> {
                    basketSwitches += params.value
                    return Result.success(Basket())
                }
            },
        )
    }

    /** Runs the main looper until [read] gives a value: the view model resumes on it once the server answers. */
    private fun <T : Any> await(read: () -> T?): T {
        // Ten seconds of wall time in total; each round drains the main looper, reads, then sleeps
        // 10 ms.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    private fun DeliverySummaryViewModel.firstEvent(): Event {
        var event: Event? = null
        // Only the first event is kept and later ones are ignored; the collector keeps running
        // after the value is returned.
        CoroutineScope(Dispatchers.Main).launch { events.collect { if (event == null) event = it } }
        return await { event }
    }

    @Test
    fun theAddressGetsItsServiceSitesAndMinimumOrderAndAnotherSiteIsSet() {
        val viewModel = viewModel()

        // Waits for both isReady and a successful minimum order, because the assertions below read
        // both.
        val state = await { viewModel.uiState.value.takeIf { it.isReady && it.minimumAmountOrder is Resource.Success } }

        // The service picked for the address is the one from the first LAD site.
        assertEquals("0261-151-1", (state.storeService as Resource.Success).data.facilityServiceId)
        assertEquals(listOf("Lille Nord", "Roubaix"), (state.storeFacilities as Resource.Success).data.map { it.name })
        // "50" comes from facility 0261's min_order_amount and stays a string.
        assertEquals(Resource.Success("50"), state.minimumAmountOrder)

        // data[1] is Roubaix, which is facility 0300.
        viewModel.validatePrepSiteSelection((state.storeFacilities as Resource.Success).data[1])

        assertEquals(Event.ValidationSuccess, viewModel.firstEvent())
        // Exactly one SetStoreService call, with store key 0300 and service 0300-151-1 as built by
        // storeJson.
        assertEquals(listOf("0300" to "0300-151-1"), selections.map { it.store.anabelKey to it.storeService.facilityServiceId })
        // The minimum order then switches to "35", the value served for facility 0300; await waits
        // past the old "50".
        assertEquals(Resource.Success("35"), await { viewModel.uiState.value.minimumAmountOrder.takeIf { it == Resource.Success("35") } })
    }

    @Test
    fun aSiteThatWouldDropProductsOpensTheSimulationAndSetsNothing() {
        // A non-empty list makes the simulation report products that the second site would drop.
        missingProducts = listOf(MissingProduct("3560070048786", "Lait demi-écrémé", false, MissingProductPictures(emptyList())))
        val viewModel = viewModel()
        // Only readiness is needed here; the minimum order is not checked.
        val state = await { viewModel.uiState.value.takeIf { it.isReady } }

        viewModel.validatePrepSiteSelection((state.storeFacilities as Resource.Success).data[1])

        assertEquals(Event.NavigateToSimulation, viewModel.firstEvent())
        // The chosen site, 0300, is kept in navArg.
        assertEquals("0300", viewModel.navArg?.selectedStore?.anabelKey)
        // SetStoreService is not called when the simulation reports missing products.
        assertTrue(selections.isEmpty())
    }

    @Test
    fun aSiteWhoseServiceCannotBeSetLeavesTheBasketOnItsServiceAndReportsTheError() {
        // Makes SetStoreService fail; missingProducts stays empty in this test.
        selectionFails = true
        val viewModel = viewModel()
        val state = await { viewModel.uiState.value.takeIf { it.isReady } }

        viewModel.validatePrepSiteSelection((state.storeFacilities as Resource.Success).data[1])

        // Only the event type is checked, not the error it carries.
        assertTrue(viewModel.firstEvent() is Event.ValidationError)
        // The basket loader is not called once setting the service has failed.
        assertTrue(basketSwitches.isEmpty())
    }
}
