/*
 * Tests the delivery service selection view model without UI: actions go in through sendAction,
 * results come out as uiState and a side effect flow, and the address arrives through the shared
 * tunnel. viewModel() connects the real use case and repository to a MockWebServer, reached
 * through a redirecting interceptor. validateAddress sends ChangeAddress and then posts the
 * address, and effects() collects side effects on the main dispatcher. await steps the main looper
 * so that both the collector and the view model's main-thread work run while the server answers on
 * its own threads.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi

import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Telephone
import com.cysanex.fid.android.domain.models.service.models.DeliveryType
import com.cysanex.fid.android.service.data.api.datasource.FacilityDataSource
import com.cysanex.fid.android.service.data.api.datasource.StoreFacilityDataSource
import com.cysanex.fid.android.service.data.api.service.FacilityService
import com.cysanex.fid.android.service.data.api.service.StoreFacilityService
import com.cysanex.fid.android.service.data.repositories.StoreFacilityRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceStoreFacilityInfoBffUseCase
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionSideEffect
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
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

/**
 * The delivery service selection: the address the address tunnel validates gives the service of
 * the site delivering there, from the stores API; choosing it opens its summary.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryServiceSelectionViewModelTest {

    /**
     * Shut down after each test by stopServer.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The view model and validateAddress share this tunnel; validateAddress posts the validated
     * address into it.
     */
    private val tunnel = AccountAddressTunnelDataProvider()
    private val address = Address(category = AddressCategory.DELIVERY, city = "Lille", latitude = 50.6, longitude = 3.0)
    /**
     * It is a var so a test can empty the LAD list before building the view model; the dispatcher
     * reads it on each request.
     */
    private var sitesJson = """{"data": {"LAD": [{"facility_service_id": "0261-151-1", "name": "Lille Nord", "delivery_fees": []}], "H1H3": []}}"""

    // Delivery costs 5.90 up to 100.00 and nothing from 100.00
    private val storeJson = """
        {"DetailedFacility": {"id": "0261", "name": "Lille Nord", "anabel_key": "0261",
          "store_services": [{"id": "151", "facility_service_id": "0261-151-1", "status": "OPEN", "min_order_amount": "50",
            "delivery_fees": [
              {"fee_type": "Amount", "max_amount": {"unscaled_amount": 10000, "scale": 2, "currency": "EUR"},
               "fees_amount": {"unscaled_amount": 590, "scale": 2, "currency": "EUR"}},
              {"fee_type": "Amount", "min_amount": {"unscaled_amount": 10000, "scale": 2, "currency": "EUR"},
               "fees_amount": {"unscaled_amount": 0, "scale": 2, "currency": "EUR"}}
            ]}]}}
    """.trimIndent()

    /**
     * Only the server needs closing, since no activity is created here.
     */
    @After
    fun stopServer() = server.shutdown()

    private fun viewModel(): DeliveryServiceSelectionViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the path is matched, because the interceptor has already pointed the
                // request at this server.
                val path = request.requestUrl!!.encodedPath
                return when {
                    // With the default sitesJson this returns site 0261-151-1, whose facility 0261
                    // is served by the next branch.
                    path.endsWith("stores-management/stores/facilities") -> MockResponse().setBody(sitesJson)
                    path.endsWith("/facilities/0261") -> MockResponse().setBody(storeJson)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The stores BFF is called on its full URL: every call goes to this test's server
        val toServer = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            // Path and query stay unchanged, so the dispatcher branches above still match.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        // The application context is enough here because no activity is involved.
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
        // The view model receives only the tunnel and the use case, so the address can reach it
        // only through tunnel.post.
        return DeliveryServiceSelectionViewModel(tunnel, ServiceStoreFacilityInfoBffUseCase(repository))
    }

    /**
     * Up to 10 seconds: each round idles the main looper, reads, then sleeps 10 ms so the network
     * threads can advance; it throws if read stays null.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    /** Starts watching the address tunnel, then the tunnel hands back the address. */
    private fun DeliveryServiceSelectionViewModel.validateAddress(onValidated: () -> Unit) {
        // onValidated is carried inside the action, and the first test expects it to have run by
        // the time the services are shown.
        sendAction(DeliveryServiceSelection.UserAction.ChangeAddress(DeliveryType.Clcv, onValidated))
        // Lets the action be handled on the main looper before the address is posted.
        ShadowLooper.idleMainLooper()
        // The telephone travels with the address, and both come back in NavigateToSummary.
        tunnel.post(AddressTunnelData(address, Telephone("0612345678")))
    }

    private fun DeliveryServiceSelectionViewModel.effects(): List<DeliveryServiceSelectionSideEffect> {
        val effects = mutableListOf<DeliveryServiceSelectionSideEffect>()
        // The collector is launched on Main, so it starts only once await idles the main looper;
        // it keeps every effect in arrival order and is never cancelled.
        CoroutineScope(Dispatchers.Main).launch { sideEffect.collect { effects += it } }
        return effects
    }

    @Test
    fun theValidatedAddressGetsItsDeliveryServiceAndChoosingItOpensTheSummary() {
        val viewModel = viewModel()
        val effects = viewModel.effects()
        var validated = false

        viewModel.validateAddress { validated = true }

        // Waits past any intermediate state until the services from the stores API arrive.
        val state = await { viewModel.uiState.value as? DeliveryServiceSelection.UiState.AvailableServices }
        assertTrue(validated)
        // min_order_amount "50" gives 50.0, and freeOrderThreshold 100.0 is the min_amount of the
        // zero-fee tier: 10000 at scale 2.
        assertEquals(listOf(ClcvService(isAvailable = true, minOrderAmount = 50.0, freeOrderThreshold = 100.0)), state.services)

        // The service chosen is the one just shown, which is the single Clcv entry.
        viewModel.sendAction(DeliveryServiceSelection.UserAction.SelectService(state.services.single()))

        // The summary effect carries the tunnel's address and telephone, plus the delivery type
        // sent with ChangeAddress.
        assertEquals(
            DeliveryServiceSelectionSideEffect.NavigateToSummary(address, Telephone("0612345678"), DeliveryType.Clcv),
            await { effects.firstOrNull() },
        )
    }

    @Test
    fun anAddressNoSiteDeliversIsANetworkErrorAndAsksTheAddressAgain() {
        // Set before viewModel() so that the first sites request already finds no LAD entries.
        sitesJson = """{"data": {"LAD": [], "H1H3": []}}"""
        val viewModel = viewModel()
        val effects = viewModel.effects()

        viewModel.validateAddress {}

        // With no site, the outcome is reported as a network error rather than an empty service
        // list.
        assertEquals(DeliveryServiceSelectionSideEffect.NetworkError, await { effects.firstOrNull() })
        // the address is asked again
        assertEquals(DeliveryServiceSelection.UiState.AwaitingAddressValidation, viewModel.uiState.value)
    }
}
