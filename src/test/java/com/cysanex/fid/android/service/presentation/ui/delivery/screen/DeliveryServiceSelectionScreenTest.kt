/*
 * Drives the real delivery service selection composable in a Robolectric activity, wired to a real
 * view model, use case and repository whose stores API calls all land on a MockWebServer.
 * viewModel() builds that chain and installs a dispatcher that answers by path. nodes(),
 * clickable() and await() read the merged semantics tree while stepping the paused main looper, so
 * screen updates and network replies have time to arrive. The test taps the address button, posts
 * an address to the shared tunnel, waits for the service button and taps it, then checks the
 * navigation callbacks and the minimum order text.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.R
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
import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.DeliveryServiceSelectionViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The delivery service selection screen: the user asks for the address screens, the address they
 * hand back gets the service of the site delivering there (stores API), and choosing that service
 * opens its summary for the address.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryServiceSelectionScreenTest {

    /**
     * Each test gets its own server, and close() shuts it down only after the activity is
     * destroyed.
     */
    private val server = MockWebServer()
    /**
     * setup() moves the activity through create, start and resume at construction, so its window
     * exists before setContent is called.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The view model is given this same tunnel instance, and the test posts the validated address
     * to it, which is how the address gets back into the screen.
     */
    private val tunnel = AccountAddressTunnelDataProvider()
    /**
     * Only category, city and coordinates are set; this same instance is compared against the
     * address the summary callback receives.
     */
    private val address = Address(category = AddressCategory.DELIVERY, city = "Lille", latitude = 50.6, longitude = 3.0)

    /**
     * Sites response with one LAD entry whose facility_service_id 0261-151-1 points at facility
     * 0261, which the dispatcher answers with storeJson.
     */
    private val sitesJson = """{"data": {"LAD": [{"facility_service_id": "0261-151-1", "name": "Lille Nord", "delivery_fees": []}], "H1H3": []}}"""
    /**
     * Facility 0261 with one OPEN service; its min_order_amount "50" is what the final assertion
     * expects to see as 50,00€.
     */
    private val storeJson = """
        {"DetailedFacility": {"id": "0261", "name": "Lille Nord", "anabel_key": "0261",
          "store_services": [{"id": "151", "facility_service_id": "0261-151-1", "status": "OPEN", "min_order_amount": "50",
            "delivery_fees": []}]}}
    """.trimIndent()

    @After
    fun close() {
        // The activity goes down first, so the composition stops before the main looper is
        // drained.
        controller.pause().stop().destroy()
        // Runs the tasks that teardown queued on the main looper before the server is shut down.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Called once per test, before setContent, so the composable is handed a view model that
     * already exists.
     */
    private fun viewModel(): DeliveryServiceSelectionViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the path is matched, because the interceptor below has already rewritten
                // the scheme, host and port.
                val path = request.requestUrl!!.encodedPath
                return when {
                    // Suffix matching ignores whatever comes before these paths; every other path
                    // is answered with 404.
                    path.endsWith("stores-management/stores/facilities") -> MockResponse().setBody(sitesJson)
                    path.endsWith("/facilities/0261") -> MockResponse().setBody(storeJson)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The stores BFF is called on its full URL: every call goes to this test's server
        val toServer = Interceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            // Only the scheme, host and port change; path and query stay as built, so the
            // dispatcher still sees the real API paths.
            chain.proceed(chain.request().newBuilder().url(url).build())
        }
        // Retrofit is pointed at the server's root and given the redirecting interceptor; pinning
        // is turned off for this plain-HTTP local server.
        val retrofit = GenericNetworkService.Builder(activity)
            .baseUrl(server.url("/").toString())
            .addInterceptors(listOf(toServer))
            .addGsonConverterFactory()
            .pinningClientRequired(false)
            .build()
        // The environment is built from a fixed application id and a debug build type.
        val environment = AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // The repository sits over both data sources, which share one Retrofit instance, and is
        // given an unconfined coroutine scope.
        val repository = StoreFacilityRepositoryImpl(
            StoreFacilityDataSource(environment, retrofit.create(StoreFacilityService::class.java)),
            FacilityDataSource(retrofit.create(FacilityService::class.java)),
            CoroutineScope(Dispatchers.Unconfined),
        )
        // The tunnel is the test's own field, which the test posts to later.
        return DeliveryServiceSelectionViewModel(tunnel, ServiceStoreFacilityInfoBffUseCase(repository))
    }

    /**
     * Collects every semantics node of the Compose root in the activity, with merging on, so a
     * button's child text is found on the clickable node itself.
     */
    private fun nodes(): List<SemanticsNode> {
        // A frame passes, so that the screen shows the last state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Searches depth-first from the decor view for the first view implementing
        // ViewRootForTest; it returns null if no composition is attached, and the !! below then
        // throws.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** The clickable node showing [text], once it is on screen. */
    private fun clickable(text: String): SemanticsNode = await {
        // Stays null until some node has both a click action and a text entry equal to text, which
        // keeps await polling.
        nodes().firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }
    }

    /**
     * Polls read for up to 10 seconds of wall time and returns its first non-null value; otherwise
     * it fails with an error.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Moves the paused main looper forward 20 ms each round, so posted state changes and
            // recompositions run on this thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            // The real sleep lets the OkHttp and server threads make progress between rounds.
            Thread.sleep(10)
        }
        error("nothing came")
    }

    @Test
    fun theAddressTheAddressScreensGiveBackGetsItsServiceAndChoosingItOpensTheSummary() {
        // Built before setContent, so the composable receives an existing view model instance.
        val viewModel = viewModel()
        // Records the plain callbacks in call order; any drive, error or back entry would fail the
        // final list check.
        val calls = mutableListOf<String>()
        // Set only by onNavigateToSummary; await polls it until it is no longer null.
        var summary: Triple<Address, Telephone, DeliveryType>? = null
        activity.setContent {
            DeliveryServiceSelectionStateful(
                viewModel = viewModel,
                deliveryType = DeliveryType.Clcv,
                onChangeAddress = { calls += "address screens" },
                onAddressValidated = { calls += "address validated" },
                onNavigateToSummary = { address, telephone, type -> summary = Triple(address, telephone, type) },
                onNavigateToDrive = { calls += "drive" },
                showError = { calls += "error: $it" },
                onBack = { calls += "back" },
            )
        }

        // Calls the click action directly rather than sending a touch; this fires onChangeAddress,
        // which is recorded as the first call.
        clickable(activity.getString(R.string.delivery_service_selection_choose_address)).config[SemanticsActions.OnClick].action!!.invoke()
        // Drains the main looper so the click is fully handled before the tunnel receives the
        // address.
        shadowOf(Looper.getMainLooper()).idle()
        // The summary callback must hand back this address and telephone, together with
        // DeliveryType.Clcv from the composable's parameter.
        tunnel.post(AddressTunnelData(address, Telephone("0612345678")))

        // The site's service (minimum order 50) is offered once the stores API answered
        clickable(activity.getString(R.string.delivery_service_selection_choose_service)).config[SemanticsActions.OnClick].action!!.invoke()

        // All three parts of the Triple must match: the tunnel's address and telephone, and the
        // delivery type passed to the composable.
        assertEquals(Triple(address, Telephone("0612345678"), DeliveryType.Clcv), await { summary })
        // Order matters: the address screens are requested first and the validation callback
        // follows the tunnel post; no error, drive or back call may appear.
        assertEquals(listOf("address screens", "address validated"), calls)
        // The formatted string must match exactly, so min_order_amount "50" has to come out as
        // 50,00€.
        assertTrue(nodes().any { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == activity.getString(R.string.delivery_service_summary_picto_minimum_order, "50,00€") } == true
        })
    }
}
