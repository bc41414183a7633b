/*
 * Builds the home page view model by reflection from its single constructor, filling each
 * parameter by type. Real loyalty and order repositories run over Retrofit clients pointing at a
 * MockWebServer, reflection proxies cover the rest, and classes the loads never reach get
 * constructor-less instances. serve installs a dispatcher that answers order list paths with two
 * orders and every other path with a loyalty balance. Tests poll the state flows, running the main
 * looper, until the expected block appears, and read the server's request count to check that
 * nothing was asked when signed out.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.cms.domain.interactors.GetCmsBottomCarouselUseCase
import com.cysanex.fid.android.cms.domain.interactors.GetCmsTopCarouselUseCase
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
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
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartGameBannerUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepositoryImpl
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateLoyaltyBalanceUseCase
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBalanceState
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The home page: the account's loyalty balance and ongoing orders fill their blocks; signed out, neither is asked. */
@RunWith(RobolectricTestRunner::class)
class HomePageViewModelTest {

    /**
     * One server per test instance, shared by both Retrofit clients built in viewModel.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Header builder backed by fixed tokens, shared by the loyalty and order headers.
     */
    private val authHeaders = AuthHeadersBuilder(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context), object : AuthHeadersRepository {
        override fun getAccessToken() = "access-1"
        override fun getIdToken() = "id-1"
        override fun getUidIam() = "uid-1"
    })
    /**
     * Every token request gets the same fixed pair.
     */
    private val tokenProvider = object : TokenProvider {
        override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
    }
    /**
     * Answers false for every remote configuration key. It is passed to the order mappers, the
     * order list use case and the lucky cart banner.
     */
    private val remoteConfig = object : CheckRemoteConfigUseCase {
        override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
    }

    /**
     * Shutting the server down after each test frees its port and threads.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Money JSON as an unscaled integer with a scale of 2, so amount(1234) stands for 12.34 EUR.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    /**
     * One order list entry in JSON; only the id and status vary between the served orders.
     */
    private fun onlineOrder(id: String, status: String) =
        """{"online_order":{"one_order_id":"$id","status":"$status","order_type":"DRIVE","one_order_amount":${amount(1234)},
        "creation_date_time":"2026-12-01T10:00:00","store":{"facility_service_id":"drive-1"},
        "slot_info":{"slot_id":"slot-1","slot_date_begin":"b","slot_date_end":"e","slot_cut_off":"c"}}}"""

    /** The account's orders (one prepared, one delivered) and its card's balance. */
    internal fun serve() {
        // Any path containing /orders/online gets the order list; every other request gets the
        // balance body, so a call to another endpoint would also receive it.
        server.dispatcher = object : Dispatcher() {
            // Every response is a 200 with a body, and the path alone picks which body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.path.orEmpty().contains("/orders/online")) {
                    """{"data":[${onlineOrder("order-7", "PREPARED")},${onlineOrder("order-6", "DELIVERED")}],"metadata":{}}"""
                } else {
                    """{"data":{"loyalty_balance":{"balance":42.0}}}"""
                }
            )
        }
    }

    // A suspend call's Result comes back unboxed: a success as its value, a failure as this.
    internal val notServed: Any = Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java)
        .invoke(null, IllegalStateException("not served"))

    /** A dependency whose every call answers [value]. */
    internal fun answering(type: Class<*>, value: Any?): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.first()
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> value
            }
        }

    /**
     * Typed form of answering; with no value, every call other than equals, hashCode and toString
     * returns null. equals compares by identity and hashCode uses the identity hash, so a proxy
     * stays usable in maps and comparisons.
     */
    private inline fun <reified T> answering(value: Any? = null): T = answering(T::class.java, value) as T

    /** A class dependency the loads never reach, made without running its constructor. */
    internal fun unreached(type: Class<*>): Any {
        // Unsafe is reached by reflection. allocateInstance yields an instance whose fields hold
        // their default values, since no constructor or initializer runs.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }

    /**
     * extra lets a test replace any parameter by its declared class, taking precedence over the
     * given map and the defaults.
     */
    internal fun viewModel(account: AccountInfo?, extra: Map<Class<*>, Any> = emptyMap()): HomePageViewModel {
        // Gson client for the loyalty and order services. The BFF loyalty service below uses
        // kotlinx serialization, which ignores unknown keys.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // The loyalty repository's own card number fake always answers the same number, whatever
        // account the test passes.
        val loyaltyRepository = LoyaltyRepositoryImpl(
            retrofit.create(MidFidApiService::class.java),
            Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java),
            tokenProvider,
            LoyaltyHeaders(authHeaders),
            answering<GetActiveLoyaltyCardNumberUseCase>(LoyaltyCardNumber("9130000001")),
            LoyaltyPreferencesStorage(context),
        )
        // Order repository shared by the order list and order detail use cases, both built over
        // the mock server's Retrofit services.
        val orderRepository = OrderOnlineRepositoryImpl(
            retrofit.create(OrderOnlineApiService::class.java),
            retrofit.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            OrdersHeaders(authHeaders),
            tokenProvider,
        )
        // Every CMS call answers the boxed failure, so the CMS loads fail.
        val cmsRepository = answering<CmsRepository>(notServed)
        // Parameters are found here by exact declared class. The account flow emits the given
        // account once (null when signed out), and the card number use case answers according to
        // whether there is an account.
        val given: Map<Class<*>, Any> = mapOf(
            ObserveAccountInfoUseCase::class.java to answering<ObserveAccountInfoUseCase>(flowOf(account)),
            GetActiveLoyaltyCardNumberUseCase::class.java to
                answering<GetActiveLoyaltyCardNumberUseCase>(LoyaltyCardNumber(if (account == null) "" else "9130000001")),
            UpdateLoyaltyBalanceUseCase::class.java to UpdateLoyaltyBalanceUseCase(loyaltyRepository),
            ObserveLoyaltyBalanceUseCase::class.java to FidObserveLoyaltyBalanceUseCase(loyaltyRepository),
            GetOrderOnlineListUseCase::class.java to
                GetOrderOnlineListUseCase(orderRepository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOnlineModelDataMapper::class.java to OrdersOnlineModelDataMapper(),
            GetOrderOnlineDetailUseCase::class.java to GetOrderOnlineDetailUseCase(environment, answering(notServed), orderRepository),
            AppPreferencesStorage::class.java to AppPreferencesStorage(context),
            // The card in use is kept where the loyalty pages read it.
            LoyaltyPreferencesStorage::class.java to LoyaltyPreferencesStorage(context),
            GetCategoriesUseCase::class.java to answering<GetCategoriesUseCase>(emptyList<Any>()),
            // The store's blocks: no CMS, no LuckyCart (off in the remote configuration).
            GetCmsTopCarouselUseCase::class.java to GetCmsTopCarouselUseCase(answering<RemoteConfigEnabledUseCase>(notServed), cmsRepository),
            GetCmsBottomCarouselUseCase::class.java to GetCmsBottomCarouselUseCase(cmsRepository),
            AppEventBus::class.java to answering<AppEventBus>(emptyFlow<Any>()),
            GetIceMobileBannersUseCase::class.java to GetIceMobileBannersUseCase(answering(notServed)),
            GetLuckyCartGameBannerUseCase::class.java to
                GetLuckyCartGameBannerUseCase(context, remoteConfig, answering(), answering(), environment),
        )
        // single() throws unless the view model has exactly one public constructor. Arguments are
        // matched by parameter type, so two parameters of the same type receive the same object.
        val constructor = HomePageViewModel::class.java.constructors.single()
        // Each parameter is looked up in the test's extra map first, then the given map, then the
        // defaults by kind.
        return constructor.newInstance(*constructor.parameterTypes.map { type ->
            extra[type] ?: given[type] ?: when {
                // The service is never observed; the store, service and basket reads fail.
                type.isInterface && type.simpleName.startsWith("Observe") -> answering(type, emptyFlow<Any>())
                // The Observe prefix test runs first, so an Observe interface never gets the
                // failure.
                type.isInterface -> answering(type, notServed)
                else -> unreached(type)
            }
        }.toTypedArray()) as HomePageViewModel
    }

    private fun HomePageViewModel.awaitUntil(what: String, done: HomePageViewModel.() -> Boolean) {
        // Polls every 10 ms, running the main looper after each sleep; once five seconds have
        // passed, the check fails and names what was awaited.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what shown" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun signedInTheBalanceAndTheOngoingOrdersAreShown() {
        serve()
        // A signed-in account, with a name so the user block can be checked.
        val viewModel = viewModel(AccountInfo(firstName = "Marie"))

        // The balance and the orders load separately, so each is awaited on its own.
        viewModel.awaitUntil("balance") { loyaltyBlocState.value.loyaltyBalance is LoyaltyBalanceState.LoyaltyBalance }
        viewModel.awaitUntil("orders") { orderState.value is HomeState.Order }

        // The signed-in status carries the account's first name.
        assertEquals(UserStatus.UserConnected("Marie"), viewModel.userState.value.userStatus)
        assertEquals(LoyaltyBalanceState.LoyaltyBalance(42.0), viewModel.loyaltyBlocState.value.loyaltyBalance)
        val orders = (viewModel.orderState.value as HomeState.Order).homeOrderModel.validOrderList.orEmpty()
        // Only the PREPARED order is listed as valid; the DELIVERED one is left out.
        assertEquals(listOf("order-7"), orders.map { it.orderId })
    }

    @Test
    fun signedOutNeitherTheBalanceNorTheOrdersAreAsked() {
        serve()
        val viewModel = viewModel(null)

        viewModel.awaitUntil("signed-out user") { userState.value.userStatus == UserStatus.UserNotConnected }
        // One more run of the main looper after the status change, so any work it queued is done
        // before the blocks are read.
        shadowOf(Looper.getMainLooper()).idle()

        // With no order requested, the order block stays empty and the balance stays
        // uninitialized.
        assertEquals(HomeState.Empty, viewModel.orderState.value)
        assertEquals(LoyaltyBalanceState.Uninitialized, viewModel.loyaltyBlocState.value.loyaltyBalance)
        // No request reached the mock server, so neither the balance nor the orders were asked.
        assertEquals(0, server.requestCount)
    }
}
