/*
 * Hosts CouponsFragment in a Robolectric activity whose hand-written Hilt components inject a
 * recording analytics proxy and build both coupons view models against a MockWebServer, then
 * checks the in-store list's state, toolbar, request and screen-view event. HostApplication and
 * HostActivity answer the entry-point lookups made by the Hilt base classes. The activity's
 * fragment component returns a view-model factory whose providers call inStoreViewModel and
 * onlineViewModel in the companion. Those view models read the companion's server and events, so
 * the test must assign server before the fragment asks for a view model, and tearDown resets both.
 * Screen texts come from Compose semantics nodes under the window, polled until a condition holds
 * or ten seconds pass.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.remoteconfig.RemoteConfigStringUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteConfigUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CheckProxiConversionNeededUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.PrintCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The coupons screen opened on the in-store list: the coupons of the chosen store, from the coupons server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CouponsFragmentTest.HostApplication::class)
class CouponsFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Each call returns a new object that only has to be castable to the fragment-context-fix
         * entry point; its set of flags is empty.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the screen and makes its two view models. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that the window and the fragment's views,
            // inflated later, resolve their attributes from it.
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every lookup of the fragment component builder gets a new Builder, so each fragment is
         * injected by its own Component.
         */
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
            }

        /**
         * The fragment passed in is ignored, so every fragment gets the same kind of component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One object serves both lookups the fragment makes: member injection through the
         * generated injector interface, and the view-model factory through the fragment entry
         * point.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CouponsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun injectCouponsFragment(couponsFragment: CouponsFragment) {
                // Only the analytics field is injected: a dynamic proxy that appends the name of
                // each method called on it, such as sendScreenViewCouponsStore, to events.
                CouponsFragment_MembersInjector.injectCouponsAnalytics(couponsFragment, fake<CouponsAnalyticsHandler> { n, _ -> events.add(n) })
            }

            /**
             * Reflection reaches the factory's non-public constructor. The map marks both coupons
             * view-model classes with true, and ViewModels builds the component, so
             * ViewModelProvider(fragment) for these classes is answered from getHiltViewModelMap.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(mapOf(CouponsInStoreViewModel::class.java to true, CouponsOnlineViewModel::class.java to true), ViewModels())
        }

        /**
         * The saved-state handle and the lifecycle are dropped, so the view models receive
         * neither; each build returns a new component.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // A provider runs only when the ViewModelProvider store has no instance of
                    // that class yet, so one fragment gets one of each view model, each with its
                    // own repository.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
                        CouponsInStoreViewModel::class.java to Provider<ViewModel> { inStoreViewModel() },
                        CouponsOnlineViewModel::class.java to Provider<ViewModel> { onlineViewModel() },
                    )

                    // No view model here uses assisted injection, so the assisted map is empty.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    @After
    fun tearDown() {
        // events lives in the companion and would otherwise carry names into the next test.
        events.clear()
        // Shutting down stops the server that the test assigned.
        server.shutdown()
    }

    @Test
    fun theScreenOpensOnTheInStoreListWithTheCouponsOfTheChosenStore() {
        // A fresh server is assigned before the fragment exists, because repository() reads the
        // companion's server when the factory builds a view model.
        server = MockWebServer()
        // Every request gets the same three coupons, whatever its path. Coupon 333 carries the
        // store "0999"; the other two carry none.
        server.dispatcher = object : Dispatcher() {
            // the card's coupons in store: one activated in this store, one new, one activated in another hypermarket
            override fun dispatch(request: RecordedRequest): MockResponse =
                coupons(coupon("111", "LOADEDTOCARD", ""), coupon("222", "EMITTED", ""), coupon("333", "LOADEDTOCARD", "\"0999\""))
        }
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added straight away.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // isOnline = false opens the screen on the in-store list rather than the online one.
        val fragment = CouponsFragment().apply { arguments = CouponsFragmentArgs(isOnline = false).toBundle() }
        // commitNow adds the fragment synchronously, so its view models exist by the time
        // ViewModelProvider(fragment) is called below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The in-store list is shown (its toolbar) and its view model reads the store's coupons from the server.
        // Under Robolectric here the list body (the Scaffold's content) is measured 0x0, so the coupons are
        // read from the list's state rather than from the screen.
        val viewModel = ViewModelProvider(fragment)[CouponsInStoreViewModel::class.java]
        // The condition ignores the texts and waits on the view model's state. The texts returned
        // are the last ones read, whether or not Success was reached.
        val shown = awaitTexts(activity) { viewModel.state.value is CouponsInStoreUiState.Success }
        // The store title must be shown and the online title absent. The assertion message lists
        // every text seen.
        assertTrue(shown.toString(), activity.getString(R.string.coupons_toolbar_title_store) in shown)
        assertTrue(shown.toString(), activity.getString(R.string.coupons_toolbar_title_online) !in shown)
        val state = viewModel.state.value as CouponsInStoreUiState.Success
        // The label comes from the store emitted by ObservePhysicalStoreUseCase.
        assertEquals("Hyper Rennes", state.storeLabel)
        // The expected split puts both LOADEDTOCARD coupons (111, and 333 tied to "0999") in
        // couponsSelectedStore, and the EMITTED coupon 222 in couponsVisible.
        assertEquals(listOf("111", "333"), state.couponsInStoreUiModel.couponsSelectedStore!!.map { it.gcn })
        assertEquals(listOf("222"), state.couponsInStoreUiModel.couponsVisible!!.map { it.gcn })
        // takeRequest returns the first recorded request. Its query must carry the
        // facilityServiceId 0261-150-6 of the store's single StoreService.
        assertTrue(server.takeRequest().path!!.contains("store_service=0261-150-6"))
        // The name was recorded by the analytics proxy when the screen reported its view.
        assertTrue(events.toString(), "sendScreenViewCouponsStore" in events)
    }

    /**
     * Ten rounds each advance the paused main looper by 50 ms and sleep 10 ms of real time, so
     * work on other threads can post its results back to the main thread between rounds.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * The looper is idled first, so the nodes reflect the latest composition.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        // A depth-first search returns the first view that is a Compose test root, or null if
        // there is none. Only that one root is read.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged nodes keep each text on its own node, so a child's text is not folded into its
        // parent's.
        return listOfNotNull(root(activity.window.decorView)).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * The Text property holds a list of AnnotatedString. A node without it gives an empty list.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun awaitTexts(activity: FragmentActivity, until: (List<String>) -> Boolean): List<String> {
        // The deadline is wall-clock time. Each retry costs at least the 100 ms of sleeps in
        // idle(), so the loop runs about a hundred times at most.
        val end = System.currentTimeMillis() + 10_000
        var texts = nodes(activity).flatMap { it.texts() }
        // The loop stops when until is true or the time is up.
        while (!until(texts) && System.currentTimeMillis() < end) texts = nodes(activity).flatMap { it.texts() }
        return texts
    }

    companion object {
        /**
         * This initial server is replaced by each test before use.
         */
        private var server = MockWebServer()

        /** The analytics the screen sent, by name. */
        private val events = mutableListOf<String>()

        /**
         * T must be an interface for Proxy. A method with no arguments gets an empty array instead
         * of null, and whatever answer returns is returned from every method.
         */
        private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

        /**
         * stores is pasted raw inside the brackets: "" gives "stores":[] and "\"0999\"" gives
         * "stores":["0999"].
         */
        private fun coupon(gcn: String, status: String, stores: String) =
            """{"gcn":"$gcn","description":"","requirements":null,"category":"","store_type":null,"reimbursement_type":null,
               "validity_start_date":null,"validity_end_date":null,"description_field":null,"coupon_type":"DIGIT","priority":1,
               "status":"$status","stores":[$stores],"discount_amount":"100","error":null}"""

        /**
         * The coupons are wrapped as data.coupons, with an expiring-soon count of 0.
         */
        private fun coupons(vararg coupons: String) = MockResponse().setBody(
            """{"data":{"coupons":[${coupons.joinToString(",")}],"bff_additional_informations":{"coupons_expiring_soon_count_total":0}}}"""
        )

        private fun repository(): CouponsRepositoryImpl {
            // ignoreUnknownKeys lets the converter accept fields in the response that the
            // service's classes don't declare.
            val service = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java)
            // Every call is authorised with the same fixed id and access tokens.
            return CouponsRepositoryImpl(service, object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            })
        }

        /** The in-store list's view model on the coupons server, for a hypermarket with a drive. */
        private fun inStoreViewModel(): CouponsInStoreViewModel {
            // A single repository is shared by this view model's use cases.
            val repository = repository()
            return CouponsInStoreViewModel(
                GetCouponsInStoreUseCase(repository, LogicPerformance(FirebasePerformance.getInstance())),
                ActivateCouponsUseCase(repository),
                PrintCouponsUseCase(repository),
                object : ObservePhysicalStoreUseCase {
                    // One store is emitted; its name becomes storeLabel and its service id goes
                    // into the coupons request.
                    override suspend fun invoke(): Flow<Store> = flowOf(
                        Store(name = "Hyper Rennes", banner = "HYPER", storeServices = listOf(StoreService(facilityServiceId = "0261-150-6")))
                    )
                },
                object : ObserveAccountInfoUseCase {
                    // The empty flow completes without emitting, so no account info ever arrives.
                    override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
                },
                UpdateCouponDetailsUseCase(repository),
                HiddenCouponsDataStore(RuntimeEnvironment.getApplication()),
                CheckProxiConversionNeededUseCase(
                    object : GetRemoteConfigUseCase {
                        // Every remote-config key answers "[]", an empty JSON array, which is
                        // parsed with Gson.
                        override suspend fun invoke(params: RemoteConfigStringUseCase.RemoteConfigStringParams) = Result.success("[]")
                    },
                    Gson(),
                ),
            )
        }

        /** The online list's view model, made with the screen but not shown. */
        private fun onlineViewModel() = CouponsOnlineViewModel(
            GetCouponsOnlineUseCase(repository(), LogicPerformance(FirebasePerformance.getInstance())),
            object : ObserveServiceSelectionUseCase {
                // No service selection is ever emitted.
                override suspend fun invoke(): Flow<ServiceSelection> = emptyFlow()
            },
            object : ObserveAccountInfoUseCase {
                // No account info is emitted.
                override suspend fun invoke(): Flow<AccountInfo?> = emptyFlow()
            },
            object : GetCachedUserInfoUseCase {
                // The cached user is a default AccountInfo.
                override suspend fun invoke(): AccountInfo = AccountInfo()
            },
            object : CheckRemoteConfigUseCase {
                // Every remote-config flag is reported as disabled.
                override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
            },
        )
    }
}
