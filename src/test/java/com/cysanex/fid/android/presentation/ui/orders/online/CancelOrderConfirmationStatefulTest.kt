/*
 * Runs the cancel confirmation screen of an online order under Robolectric, with a real
 * OrderOnlineViewModel and SlotListOhmViewModel whose Retrofit clients call one MockWebServer. A
 * custom dispatcher answers every GET of the online orders list with 404 and every other request
 * with the next response from answers, falling back to 404 once the queue is empty. Each test
 * therefore queues answers only for the calls it checks: the DELETE of a cancel, or the slot read
 * and the PUT of a slot change. The screen runs with a ContextWrapper as its LocalContext,
 * standing in for the shell's bottom navigation. Its callbacks are recorded in updated and
 * snackbars, and takeRequest skips list requests, so the assertions see only the calls under test.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffStoresManagementApi
import com.cysanex.fid.android.checkout.data.api.datasources.SlotDataSource
import com.cysanex.fid.android.checkout.data.datastore.datasources.SlotDataStoreSource
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotListUseCase
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotsOhmUseCase
import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotAnalytics
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.navigation.BottomNavigationHandler
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import androidx.navigation.NavController
import okhttp3.MediaType.Companion.toMediaType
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cancel confirmation page of an online order: the cancel goes to the orders API and the success page follows,
 * a refused one is told; a new slot, read for the order's store, is offered instead.
 */
@RunWith(RobolectricTestRunner::class)
class CancelOrderConfirmationStatefulTest {

    private val server = MockWebServer()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * A FIFO queue that the dispatcher drains, one response per request, from the server's own
     * thread.
     */
    private val answers = ArrayDeque<MockResponse>()

    init {
        // A dispatcher replaces the server's enqueue queue. The list GET is answered before the
        // queue is looked at, so it never takes a response meant for another call; the lock guards
        // the removal against the test thread.
        server.dispatcher = object : Dispatcher() {
            // The orders list the view model asks on creation is not this page's: it gets nothing.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "GET" && request.path!!.endsWith("/orders/online")) MockResponse().setResponseCode(404)
                else synchronized(answers) { answers.removeFirstOrNull() } ?: MockResponse().setResponseCode(404)
        }
    }

    @After
    fun close() {
        // The activity is torn down in lifecycle order, and the looper is drained so tasks posted
        // during destroy run before the server is shut down.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Returns a dynamic proxy for the interface T whose every method returns null. It stands in
     * for dependencies the tested paths either don't reach or whose results they ignore. Only
     * interfaces can be proxied this way, and a method with a primitive return type would throw on
     * the null.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * The environment is lazy, so it is built on first use, after the activity exists.
     */
    private val environment by lazy {
        AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
    }
    /**
     * Every remote config check succeeds with false, so each flag-gated branch takes its false
     * path.
     */
    private val remoteConfig = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }

    /**
     * A single lazy repository serves both view models, so cancel, list, detail and slot update
     * all go through the same clients. Both order services come from one Gson-based Retrofit on
     * the mock server, and the auth headers use fixed tokens.
     */
    private val orders by lazy {
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        OrderOnlineRepositoryImpl(
            api.create(OrderOnlineApiService::class.java),
            api.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity))),
            OrdersHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
    }

    /**
     * A fresh view model is built for each show call. Its list, cancel and detail use cases use
     * the real repository, while analytics and additional-order context are null proxies.
     */
    private fun orderViewModel() = OrderOnlineViewModel(
        GetOrderOnlineListUseCase(orders, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
        OrdersOnlineModelDataMapper(),
        CancelOrderOnlineUseCase(orders),
        none<OrderOnlineAnalytics>(),
        remoteConfig,
        GetOrderOnlineDetailUseCase(environment, none<GetFacilityDetailsByAnabelKeyUseCase>(), orders),
        none<SetAdditionalOrderContextUseCase>(),
        PrepareAdditionalOrderBasketUseCase(none(), none(), none()),
    )

    /**
     * The stores API gets its own Retrofit with kotlinx serialization, which ignores unknown keys
     * in the slot JSON. The basket cache reports an empty basket of type NONE.
     */
    private fun slotViewModel(): SlotListOhmViewModel {
        val slotsApi = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffStoresManagementApi::class.java)
        val basketCache = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket(type = BasketType.NONE))
        }
        return SlotListOhmViewModel(
            CheckoutGetSlotsOhmUseCase(CheckoutGetSlotListUseCase(basketCache, SlotRepository(SlotDataSource(slotsApi), SlotDataStoreSource(activity)))),
            object : BookSlotFromCheckoutUseCase {
                // Booking fails the test, so choosing a slot for the order must not go through the
                // basket booking path.
                override suspend fun invoke(slotId: SlotId, facilityServiceId: FacilityServiceId): BookSlotResult =
                    throw AssertionError("an order's slot is not booked for the basket")
            },
            UpdateOrderOnlineUseCase(object : RefreshUserInteractor {
                // The user refresh that the update use case runs always succeeds.
                override suspend fun invoke() = Result.success(Unit)
            }, orders),
            none<ServiceSlotAnalytics>(),
        )
    }

    // The cancel button's and the slot sheet's spinners animate for ever: a bounded number of looper tasks is run.
    private fun idle() = repeat(40) {
        // Each round runs up to 50 queued main-looper tasks, then sleeps 10 ms so HTTP calls on
        // other threads can finish and post back. That is at most 2000 tasks over roughly 400 ms.
        repeat(50) { shadowOf(Looper.getMainLooper()).takeUnless { it.isIdle }?.runOneTask() }
        Thread.sleep(10)
    }

    /**
     * The looper is idled, then the first Compose test root under the decor view is found depth
     * first; the !! fails the test if there is none. Merging is off, so each label is a node of
     * its own.
     */
    private fun nodes(): List<SemanticsNode> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's own Text values, or an empty list when it has none.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * A node's own texts plus those of all its descendants, gathered recursively.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }

    /**
     * Invokes the innermost clickable node showing the text, meaning the one whose subtree holds
     * the fewest texts. If nothing matches, minBy throws and the test fails. The looper is idled
     * afterwards.
     */
    private fun click(text: String) {
        nodes().filter { SemanticsActions.OnClick in it.config && text in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Each onUpdated call is stored as title, description and the isOnlineOrder flag, in call
     * order.
     */
    private val updated = mutableListOf<Triple<String, String, Boolean>>()
    /**
     * Counts the calls to displaySnackBar.
     */
    private var snackbars = 0

    /** The app's shell, whose bottom navigation the page hides. */
    private class Shell(base: Context) : ContextWrapper(base), BottomNavigationHandler {
        /**
         * Starts visible, and toggleBottomNavigation stores whatever the page asks for, so the
         * getter returns the last request.
         */
        var visible = true
        override fun toggleBottomNavigation(isOpen: Boolean) { visible = isOpen }
        override fun getBottomNavVisibility() = visible
        /**
         * Any call for the nav controller throws, failing the test.
         */
        override fun getNavController(): NavController = error("no graph here")
    }

    /**
     * A new order view model and shell are built on each call. The slot view model can be passed
     * in so that a test keeps a reference to it. The page's LocalContext is the shell, so a lookup
     * of the context as a BottomNavigationHandler finds it.
     */
    private fun show(canPostponeOrder: Boolean, slots: SlotListOhmViewModel = slotViewModel()) {
        val model = orderViewModel()
        val shell = Shell(activity)
        activity.setContent {
            CompositionLocalProvider(LocalContext provides shell) {
                CancelOrderConfirmationStateful(
                    orderOnlineViewModel = model,
                    slotListViewModel = slots,
                    canAddProduct = false,
                    canPostponeOrder = canPostponeOrder,
                    facilityId = "0001-294-1",
                    orderId = "order-7",
                    orderType = "drive",
                    onUpdated = { title, description, isOnlineOrder -> updated += Triple(title, description, isOnlineOrder) },
                    displaySnackBar = { snackbars++ },
                    onNavigateToAdditionalOrder = {},
                    showSnackBarError = { _, _ -> },
                    onBack = {},
                )
            }
        }
    }

    /**
     * Waits up to 5 seconds for each request, and the !! fails the test instead of hanging when
     * none comes. Requests whose path ends in /orders/online are skipped; the cancel path ends in
     * /order-7, so it is returned.
     */
    private fun takeRequest(): RecordedRequest {
        while (true) {
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            if (!request.path!!.endsWith("/orders/online")) return request
        }
    }

    @Test
    fun aConfirmedCancelGoesToTheOrdersApiAndOpensTheSuccessPageARefusedOneIsTold() {
        // The first cancel is refused with a 500 and the second succeeds with a 204. The list GET
        // takes neither.
        answers += MockResponse().setResponseCode(500)
        answers += MockResponse().setResponseCode(204)
        show(canPostponeOrder = false)
        val cancel = activity.getString(R.string.order_txt_cancel_order)

        click(cancel)
        val refused = takeRequest()
        assertEquals("DELETE", refused.method)
        // The cancel is a DELETE on the order's id taken from orderId.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online/order-7", refused.path)
        idle()
        // A refused cancel shows one snackbar and does not report an update.
        assertEquals(1, snackbars)
        assertTrue(updated.isEmpty())

        // The second click takes the queued 204, and the success strings are reported with
        // isOnlineOrder true.
        click(cancel)
        assertEquals("DELETE", takeRequest().method)
        idle()
        assertEquals(
            listOf(
                Triple(
                    activity.getString(R.string.order_online_cancel_confirmation_success_title),
                    activity.getString(R.string.order_online_cancel_confirmation_success_description),
                    true
                )
            ),
            updated
        )
    }

    @Test
    fun aNewSlotIsOfferedInsteadFromTheOrderStoreAndTheChosenOneSetOnTheOrder() {
        // The slot read gets a single slot with id "b", and the following update gets a 204.
        answers += MockResponse().setBody(
            """{"data":[{"slot":{"id":"b","start_date":"2026-12-22T09:00:00","end_date":"2026-12-22T10:00:00"}}]}"""
        )
        answers += MockResponse().setResponseCode(204)
        val slots = slotViewModel()
        show(canPostponeOrder = true, slots = slots)

        // The postpone action reads the slots of the store given as facilityId. encodedPath drops
        // any query string.
        click(activity.getString(R.string.order_online_postpone_title))
        assertEquals("/0001-294-1/slots", takeRequest().requestUrl!!.encodedPath)

        // The slot is chosen on the view model directly. This must send the order a PUT carrying
        // only slot_id, because a basket booking would throw.
        slots.selectSlot(Slot(SlotId("b"), dateBegin = "2026-12-22T09:00:00"))
        val update = takeRequest()
        assertEquals("PUT", update.method)
        assertEquals("""{"slot_id":"b"}""", update.body.readUtf8())
        idle()
        // The change-slot success strings are reported with isOnlineOrder false.
        assertEquals(
            listOf(
                Triple(
                    activity.getString(R.string.order_online_change_slot_confirmation_success_title),
                    activity.getString(R.string.order_online_change_slot_confirmation_success_description),
                    false
                )
            ),
            updated
        )
    }
}
