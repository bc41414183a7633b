/*
 * Checks the orders page composable against real view models, repositories and Retrofit services.
 * The services point at a MockWebServer that answers the online and offline order list paths with
 * one order each, answers 404 for anything else, and records every path it is asked for.
 * Collaborators the page does not exercise are either proxies whose methods all return null or
 * small objects with fixed results. The test sets the content on a Robolectric activity and runs
 * the main looper a bounded number of steps. It then reads the compose root's semantics tree,
 * clicks nodes by their text, and checks the texts shown, the details callback and the paths the
 * server saw.
 */
package com.cysanex.fid.android.presentation.ui.orders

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
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsPaymentEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOrdersOfflineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.repositories.OrderOfflineRepositoryImpl
import com.cysanex.fid.android.data.repositories.OrderOnlineRepositoryImpl
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOfflineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineListUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.order.UpdateOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.user.RefreshUserInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.loyalty.CardType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardDomain
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersTab
import com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineModelDataMapper
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
 * The orders page: its orders tab lists the customer's online orders read from the orders API, an order opens its
 * details; its receipts tab lists the loyalty card's in-store purchases.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersStatefulTest {

    private val server = MockWebServer()
    /**
     * setup() creates, starts and resumes the activity while the test instance is being built;
     * close() takes it back down through pause, stop and destroy.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Holds each request's path in arrival order. Writes happen on the server's thread and reads
     * on the test thread, so both sides synchronize on this list.
     */
    private val paths = mutableListOf<String>()

    /**
     * For example, amount(1234) gives {"unscaled_amount":1234,"scale":2,"currency":"EUR"}, which
     * is 12.34 EUR.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    init {
        // The dispatcher is set in init, before any lazily built service can send a request.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query string, so the endsWith checks below match
                // whatever parameters the client adds.
                val path = request.requestUrl!!.encodedPath
                synchronized(paths) { paths += path }
                return when {
                    // Only the list path matches here. A details path such as
                    // ".../orders/online/order-7" does not end this way and gets the 404. The
                    // single order, order-7, is a DRIVE order that can be cancelled, which the
                    // test looks for as "N° order-7" and the cancel text.
                    path.endsWith("/orders/online") -> MockResponse().setBody(
                        """{"data":[{"online_order":{"one_order_id":"order-7","status":"PREPARED","order_type":"DRIVE",
                        "can_cancel_order":true,"can_postpone_order":false,"additional_order_eligible":false,
                        "one_order_amount":${amount(1234)},"creation_date_time":"2026-12-01T10:00:00",
                        "store":{"facility_service_id":"drive-1"},
                        "slot_info":{"slot_id":"slot-1","slot_date_begin":"2026-12-02T10:00:00","slot_date_end":"2026-12-02T11:00:00","slot_cut_off":"c"}}}]}"""
                    )
                    // A single in-store receipt at the store named City, paid 45.99 EUR.
                    path.endsWith("/orders/offline") -> MockResponse().setBody(
                        """{"data":[{"offline_order":{"transaction_key":"trx-1","date_key":"20261201","transaction_date":"2026-12-01",
                        "total_paid_amount":${amount(4599)},"store":{"facility_id":"store-3","facility_name":"City","gln":"gln-3"}}}]}"""
                    )
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun close() {
        controller.pause().stop().destroy()
        // Runs the main looper tasks left by the lifecycle calls before the server shuts down.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Builds a JDK dynamic proxy for T in which every method returns null. T must be an interface,
     * and a method with a primitive return type cannot be called on it, because null cannot be
     * unboxed.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val environment by lazy {
        // Fixed application id and debug build type.
        AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
    }
    /**
     * Every remote config check succeeds with false, so each flag-dependent path the use cases and
     * mappers take is the off one.
     */
    private val remoteConfig = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }
    /**
     * Both the online and offline repositories get these same two tokens.
     */
    private val token = object : TokenProvider {
        override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
    }
    /**
     * Shared by the online and offline repositories.
     */
    private val historyHeaders by lazy {
        OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity)))
    }
    /**
     * Gson-converting Retrofit rooted at the server, used by both order services and the in-store
     * receipt service.
     */
    private val gson by lazy { Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build() }

    /**
     * One repository instance backs the list, detail, cancel and update use cases, so all of them
     * reach the same server.
     */
    private val orders by lazy {
        OrderOnlineRepositoryImpl(
            gson.create(OrderOnlineApiService::class.java),
            gson.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            historyHeaders,
            OrdersHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity),
                    object : AuthHeadersRepository {
                        // Fixed auth header values; they match the token provider's.
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            token,
        )
    }

    /**
     * Each call builds a fresh view model. Analytics, facility lookup, additional-order context
     * and the basket preparation's three collaborators are null-returning proxies.
     */
    private fun onlineViewModel() = OrderOnlineViewModel(
        GetOrderOnlineListUseCase(orders, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
        OrdersOnlineModelDataMapper(),
        CancelOrderOnlineUseCase(orders),
        none<OrderOnlineAnalytics>(),
        remoteConfig,
        GetOrderOnlineDetailUseCase(environment, none<GetFacilityDetailsByAnabelKeyUseCase>(), orders),
        none<SetAdditionalOrderContextUseCase>(),
        PrepareAdditionalOrderBasketUseCase(none(), none(), none()),
    )

    private fun offlineViewModel(): OrderOfflineListViewModel {
        val repository = OrderOfflineRepositoryImpl(
            APIMOrdersOfflineDetailsEntityDataMapper(
                APIMOrdersOfflineDetailsProductEntityDataMapper(),
                APIMOrdersOfflineDetailsPaymentEntityDataMapper(),
            ),
            APIMOrdersOfflineEntityDataMapper(),
            gson.create(OrderOfflineApiService::class.java),
            historyHeaders,
            token,
        )
        val loyaltyPreferences = LoyaltyPreferencesStorage(activity)
        // Blocks until the card number 913 is stored, so the stored card exists before the view
        // model is built and queried.
        runBlocking { loyaltyPreferences.setLoyaltyCardNumber("913") }
        return OrderOfflineListViewModel(
            object : GetLoyaltyCardsUseCase {
                // Answers with one FID card carrying the number it is given.
                override suspend fun invoke(param: String): Result<List<LoyaltyCardDomain>> =
                    Result.success(listOf(LoyaltyCardDomain(param, CardType.FID)))
            },
            GetOrderOfflineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOfflineModelDataMapper(activity),
            loyaltyPreferences,
            object : GetActiveLoyaltyCardNumberUseCase {
                // The active card is 913, the same number stored above.
                override suspend fun invoke(): Result<LoyaltyCardNumber> = Result.success(LoyaltyCardNumber("913"))
            },
            object : OrderOfflineListAnalytics {
                override fun sendScreenView() = Unit
                override fun sendTagScreenViewEmpty() = Unit
            }
        )
    }

    private fun slotViewModel(): SlotListOhmViewModel {
        // A separate Retrofit instance using kotlinx serialization, with unknown keys ignored. The
        // dispatcher answers no slot path, so any slot request it sends gets 404.
        val slotsApi = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffStoresManagementApi::class.java)
        // The cached basket is empty and of type NONE.
        val basketCache = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket(type = BasketType.NONE))
        }
        return SlotListOhmViewModel(
            CheckoutGetSlotsOhmUseCase(CheckoutGetSlotListUseCase(basketCache, SlotRepository(SlotDataSource(slotsApi), SlotDataStoreSource(activity)))),
            object : BookSlotFromCheckoutUseCase {
                // Throwing an AssertionError makes any slot booking fail the test.
                override suspend fun invoke(slotId: SlotId, facilityServiceId: FacilityServiceId): BookSlotResult =
                    throw AssertionError("no slot is booked from the orders list here")
            },
            UpdateOrderOnlineUseCase(object : RefreshUserInteractor {
                // The user refresh succeeds without doing anything.
                override suspend fun invoke() = Result.success(Unit)
            }, orders),
            none<ServiceSlotAnalytics>(),
        )
    }

    // The loading placeholders animate for ever: a bounded number of looper tasks is run.
    private fun idle() = repeat(40) {
        // Each round runs at most 50 tasks and stops early once the looper is idle. The 10 ms
        // sleep gives the server thread and the IO dispatcher time to answer. Forty rounds cap the
        // work at 2000 tasks and about 400 ms of sleep.
        repeat(50) { shadowOf(Looper.getMainLooper()).takeUnless { it.isIdle }?.runOneTask() }
        Thread.sleep(10)
    }

    private fun nodes(): List<SemanticsNode> {
        // Settles the looper first, so the tree reflects the answers received so far.
        idle()
        // Searches depth-first from the given view and returns the first ViewRootForTest it finds,
        // which is the compose root set by setContent.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged nodes keep each text on its own node. The !! fails the test if no compose root
        // is attached yet.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Only the texts set on this node, or an empty list when it has none.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * This node's texts followed by those of every descendant, depth-first.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
    private fun shownTexts() = nodes().flatMap { it.texts() }

    private fun click(text: String) {
        // Of the clickable nodes holding the text anywhere beneath them, it picks the one with the
        // fewest texts, the innermost one, so an enclosing clickable card or row does not take the
        // click. minBy throws if no clickable node holds the text.
        nodes().filter { SemanticsActions.OnClick in it.config && text in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects, including any request it sends, settle before the next read.
        idle()
    }

    @Test
    fun theOrdersTabListsTheOnlineOrdersAndTheReceiptsTabTheInStorePurchases() {
        // Collects each call of onNavigateToOrderDetails as an id and order type pair.
        val opened = mutableListOf<Pair<String, OrderType>>()
        val online = onlineViewModel()
        val offline = offlineViewModel()
        val slots = slotViewModel()
        activity.setContent {
            // Every navigation callback the test does not check is a no-op. The page opens on the
            // orders tab, so only the online list loads first.
            OrdersStateful(
                orderOnlineViewModel = online,
                orderOfflineViewModel = offline,
                slotListViewModel = slots,
                initialPage = OrdersTab.ORDERS,
                refundUrl = "",
                onNavigateUp = {},
                onNavigateToOrderDetails = { orderId, orderType -> opened += orderId to orderType },
                onNavigateToAccountListFragment = {},
                onNavigateToAdditionalOrder = {},
                onNavigateToWithdrawalOrderDriveFragment = {},
                onNavigateToDepartment = {},
                onNavigateToOrderSuccess = { _, _, _, _, _ -> },
                onShowAlertDialog = {},
                onShowSlotErrorSnackbar = { _, _ -> },
                onOfflineOrderClick = {},
                onNavigateOrderPostponeConfirmation = { _, _, _, _, _ -> },
                navigateOrderCancellation = { _, _, _, _, _, _ -> },
            )
        }

        val shown = shownTexts()
        assertTrue(shown.toString(), "N° order-7" in shown)
        assertTrue(shown.toString(), activity.getString(R.string.order_txt_cancel_order) in shown)
        // Before the receipts tab is opened, every request so far is for the online list. all is
        // also true when the list is empty, so it is the order shown above that proves a request
        // was made.
        assertTrue(synchronized(paths) { paths.all { it == "/retail/v1/customers-management/customers/me/orders/online" } })

        click("N° order-7")
        // The order's "DRIVE" type reaches the callback as OrderType.Drive, and order-7 as its id,
        // exactly once.
        assertEquals(listOf("order-7" to OrderType.Drive), opened)

        // The tab titles are shown uppercased, so the string resource is uppercased to match the
        // shown text.
        click(activity.getString(R.string.order_tab_title_receipt).uppercase())
        assertTrue(shownTexts().toString(), "City" in shownTexts())
        // Opening the tab sends the in-store receipts request, so it is the last path the server
        // saw.
        assertTrue(synchronized(paths) { paths.last() == "/retail/v1/customers-management/customers/me/orders/offline" })
    }
}
