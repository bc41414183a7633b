/*
 * Shows the real Hilt-injected coupon details sheet in a bare FragmentActivity whose Hilt pieces
 * are built by hand. The application and activity return objects that implement the entry points
 * Hilt's fragment base looks up. The fragment component injects an analytics fake that records
 * calls and a FragmentUtil fake that throws. Hilt's view model factory builds the real view model
 * over a MockWebServer, using the SavedStateHandle made from the sheet's arguments. The test reads
 * texts from the Compose semantics nodes in the dialog's window and fires the activation button's
 * OnClick. It then checks the PUT, the CouponDetailsResult left in the previous back stack entry,
 * the new button label and the ordered analytics calls. The server and the events list sit in the
 * companion, since the nested Hilt classes have no test instance to reach.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponDetailsResult
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.OverlayCouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.analytics.CouponDetailsAnalytics
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories.CouponDetailRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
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
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

/** The coupon details sheet opened from a coupon list: its button loads the coupon on the card through the coupons server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CouponDetailsOverlayBottomSheetFragmentTest.HostApplication::class)
class CouponDetailsOverlayBottomSheetFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Provides only the entry point the fragment base asks the application for. The empty set
         * leaves the get-context flag at Hilt's default.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the sheet and makes its view model from the sheet's arguments. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * The app theme is set before super.onCreate, so it is in place before any fragment or
         * view under this activity is created.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_OneApp)
            super.onCreate(savedInstanceState)
        }

        /**
         * FragmentComponentManager takes the fragment component builder from the activity through
         * this entry point.
         */
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
            }

        /**
         * Ignores which fragment it is given, and each build returns a new Component.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One object serves both as the sheet's generated injector and as the entry point from
         * which Hilt reads the fragment's view model factory.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            CouponDetailsOverlayBottomSheetFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Every call on the analytics fake adds its method name to events, which the test
             * compares in order. Any call on the FragmentUtil fake throws with the method's name.
             */
            override fun injectCouponDetailsOverlayBottomSheetFragment(couponDetailsOverlayBottomSheetFragment: CouponDetailsOverlayBottomSheetFragment) {
                CouponDetailsOverlayBottomSheetFragment_MembersInjector.injectAnalytics(couponDetailsOverlayBottomSheetFragment, fake<CouponDetailsAnalytics> { n, _ -> events.add(n) })
                CouponDetailsOverlayBottomSheetFragment_MembersInjector.injectFragmentUtil(couponDetailsOverlayBottomSheetFragment, fake<FragmentUtil> { n, _ -> error(n) })
            }

            /**
             * InternalFactoryFactory's constructor is not public, so it is reached by reflection.
             * The map marks OverlayCouponDetailsBottomSheetViewModel as a class the Hilt factory
             * creates, and ViewModels builds the component that provides it.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories.InternalFactoryFactory::class.java
                    .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                    .apply { isAccessible = true }
                    .newInstance(mapOf(OverlayCouponDetailsBottomSheetViewModel::class.java to true), ViewModels())
        }

        /**
         * Hilt's factory hands over the SavedStateHandle it made from the fragment's arguments,
         * and only then calls build. The provider reads the stored handle when it runs, so
         * handle!! fails only if that step is skipped.
         */
        private class ViewModels : ViewModelComponentBuilder {
            private var handle: SavedStateHandle? = null
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    // Each provider call creates a fresh view model on the stored handle.
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(OverlayCouponDetailsBottomSheetViewModel::class.java to Provider<ViewModel> { viewModel(handle!!) })

                    // No view model here uses assisted injection.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * The requirements text is what the test expects to see on the sheet. The EMITTED status
     * matches the activation label the test clicks.
     */
    private val coupon = CouponModel(gcn = "3000000000017", coreproId = "C-17", requirements = "2 € sur le café", status = CouponStatus.EMITTED)

    /**
     * events lives in the companion and outlives the test instance, so it is cleared here. The
     * server is shut down after each test.
     */
    @After
    fun tearDown() {
        events.clear()
        server.shutdown()
    }

    @Test
    fun theSheetsButtonLoadsTheCouponOnTheCardAndTellsTheList() {
        // Each test needs a new server, because the previous one was shut down in tearDown and a
        // shut-down MockWebServer cannot be started again. It must be assigned before the sheet is
        // shown, since viewModel reads server when the view model is created.
        server = MockWebServer()
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupons":[{"gcn":"3000000000017","description":"","requirements":null,"category":"",
                "store_type":null,"reimbursement_type":null,"validity_start_date":null,"validity_end_date":null,
                "description_field":null,"coupon_type":"DIGIT","priority":1,"status":"LOADEDTOCARD","error":null}]}}"""
            )
        )
        // setup() takes the activity to the resumed state, so the sheet can be shown at once.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Uses a controller with only a Compose navigator and a two-destination graph, then
        // navigates to details. This makes list the previous back stack entry, whose
        // SavedStateHandle the sheet's result lands in.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // The lifecycle owner and view model store are needed before back stack entries have a
            // SavedStateHandle that can be read.
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            graph = createGraph(startDestination = "list") {
                composable("list") {}
                composable("details") {}
            }
            navigate("details")
        }
        // The list entry is captured now so the result can be read from it after the click.
        val list = navController.previousBackStackEntry!!
        // These argument keys are what Hilt's factory turns into the SavedStateHandle the view
        // model reads.
        val fragment = CouponDetailsOverlayBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("selectedCoupon", coupon)
                putSerializable("storeType", StoreType.HYPER)
                putBoolean("isSelectedStore", true)
            }
        }
        // executePendingTransactions makes the show happen now, so the dialog and its view exist
        // and requireView succeeds on the next line.
        fragment.show(activity.supportFragmentManager, "coupon-details")
        activity.supportFragmentManager.executePendingTransactions()
        // Binds the controller to the sheet's view, so a NavController lookup from that view finds
        // it.
        Navigation.setViewNavController(fragment.requireView(), navController)

        // texts idles the looper first, so the composition has settled. The text list doubles as
        // the failure message.
        assertTrue(texts(fragment).toString(), "2 € sur le café" in texts(fragment))
        // Fires the OnClick of the node carrying the activation label, then idles again.
        click(fragment, activity.getString(R.string.coupon_single_activation))

        // takeRequest blocks with no timeout until a request arrives, so the test hangs here if
        // the click sends nothing.
        val update = server.takeRequest()
        assertEquals("PUT", update.method)
        assertTrue(update.body.readUtf8().contains("3000000000017"))
        // The list entry's SavedStateHandle holds, under the key details, the coupon's gcn and the
        // LOADEDTOCARD type from the server's answer.
        assertEquals(CouponDetailsResult("3000000000017", CouponStatus.LOADEDTOCARD.type), list.savedStateHandle.get<CouponDetailsResult>("details"))
        // Once the answer is in, the button shows the deactivation label.
        assertTrue(texts(fragment).toString(), activity.getString(R.string.coupon_single_deactivation) in texts(fragment))
        // Exactly these analytics calls are expected, in this order, because any other call on the
        // fake would also appear in the list.
        assertEquals(listOf("sendScreenView", "sendEventAddCoupon"), events)
    }

    /**
     * Runs thirty rounds, each advancing the paused main looper by 50 ms and sleeping 10 ms. That
     * gives 1.5 s of looper time and at least 300 ms of real time for recompositions and for work
     * on other threads to finish.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Idles, then collects every unmerged semantics node of the Compose host inside the dialog's
     * window. The list is empty when no host is found, since listOfNotNull drops the null.
     */
    private fun nodes(fragment: CouponDetailsOverlayBottomSheetFragment): List<SemanticsNode> {
        idle()
        // A depth-first search in child order for the first view that is a Compose root.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(fragment.requireDialog().window!!.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * A node's own Text values, or an empty list when it has none.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    /**
     * Its own texts followed by those of all its descendants.
     */
    private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
    private fun texts(fragment: CouponDetailsOverlayBottomSheetFragment) = nodes(fragment).flatMap { it.texts() }

    /**
     * Among the clickable nodes whose subtree holds the label, takes the one with the fewest
     * texts. A button reading only the label wins over a clickable container that also holds other
     * texts. minBy throws if no node matches, and action!! throws if the click action is null.
     */
    private fun click(fragment: CouponDetailsOverlayBottomSheetFragment, label: String) {
        nodes(fragment).filter { SemanticsActions.OnClick in it.config && label in it.allTexts() }
            .minBy { it.allTexts().size }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    companion object {
        /**
         * Replaced in each test before use, and the view model provider reads whichever server is
         * current.
         */
        private var server = MockWebServer()

        /** The analytics the sheet sent, by name. */
        private val events = mutableListOf<String>()

        /**
         * A JDK proxy fake for an interface: each call goes to answer with the method name and its
         * arguments, or an empty array when there are none.
         */
        private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

        /** The sheet's view model on the coupons server, with the handle Hilt made from the sheet's arguments. */
        private fun viewModel(handle: SavedStateHandle): OverlayCouponDetailsBottomSheetViewModel {
            val context = RuntimeEnvironment.getApplication()
            // Built on the current server when the view model is created, so the test must already
            // have assigned it.
            val api = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(BffMidFidApiService::class.java)
            val tokens = object : TokenProvider {
                override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
            }
            val details = CouponDetailRepositoryImpl(api, tokens)
            // A selection with no store service, shared by the analytics senders and the view
            // model.
            val selection = object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection(storeService = null))
            }
            // Uses real Firebase instances, while the login, e-mail, OneTrack and advertising-id
            // collaborators are throwing fakes.
            val analytics = AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, selection, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
                ),
                OneTrackAnalyticsDispatcher(
                    fake<OneTrackRepository> { n, _ -> error(n) }, selection, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
                ),
            )
            // The untyped fakes take their interface from the constructor parameter each one
            // fills. The handle is the one Hilt built from the sheet's arguments.
            return OverlayCouponDetailsBottomSheetViewModel(
                UpdateCouponDetailsUseCase(CouponsRepositoryImpl(api, tokens)),
                HiddenCouponsDataStore(context),
                details,
                fake { n, _ -> error(n) },
                ObserveCouponDetailsRelatedProductsUseCase(
                    details,
                    object : ObserveShoppingListUseCase {
                        override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata()))
                    },
                    object : ObserveBasketUseCase {
                        override fun invoke(): Flow<Basket> = flowOf(Basket())
                    },
                    object : ObserveSyncingInBasketUseCase {
                        override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
                    },
                ),
                fake { n, _ -> error(n) },
                fake { n, _ -> error(n) },
                CouponAnalyticsReporter(analytics),
                selection,
                handle,
            )
        }
    }
}
