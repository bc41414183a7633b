/*
 * Runs OnlineShopBasketDetailsFragment with its real view-model chain:
 * HomeOnlineShopDetailsViewModel over OfferListAndBasketControllerImpl over
 * ProductDetailsRepositoryImpl, whose Retrofit service points at a MockWebServer. HostActivity
 * answers Hilt's entry points by hand, so field injection puts a recording analytics proxy into
 * the fragment, and Hilt's view-model factory builds the view model from the companion's viewModel
 * lambda. The companion holds the state shared between the test and the nested component classes,
 * which cannot reach the test instance. setUp must assign the lambda before the fragment is added,
 * and tearDown resets it along with the recorded events. The test queues one offers answer, opens
 * the fragment with a two-offer basket, checks the request body, waits for the list, then checks
 * the header views and the single analytics event.
 */
package com.cysanex.fid.android.presentation.ui.home.shop

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.data.entities.mapper.APIMCategoryDataMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferAvailabilityMapper
import com.cysanex.fid.android.data.entities.mapper.APIMOfferProductApiMapper
import com.cysanex.fid.android.data.provider.headers.ProductHeaders
import com.cysanex.fid.android.data.repositories.ProductDetailsRepositoryImpl
import com.cysanex.fid.android.data.service.APIMProductDetailsService
import com.cysanex.fid.android.databinding.LayoutOnlineShopDetailsBinding
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.BasketAmounts
import com.cysanex.fid.android.domain.models.BasketDomain
import com.cysanex.fid.android.domain.models.BasketOfferDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.home.HomeOnlineShopDetailsViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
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
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The online shop's basket in progress: opened with the basket, it shows its count and total and
 * asks the product-details API for the offers of the basket's products, one picture row each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnlineShopBasketDetailsFragmentTest.HostApplication::class)
class OnlineShopBasketDetailsFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Implements only the get-context flag's entry point, with an empty set for the flag.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the fragment and makes its view model (as Hilt would). */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's activity-creator entry point is loaded by its binary name, with a $ marking the
         * nested interface. One proxy implements it together with the builder entry point and
         * GeneratedComponent.
         */
        override fun generatedComponent(): Any {
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // The handler dispatches by method name: a new fragment-component builder, a key map
            // marking HomeOnlineShopDetailsViewModel as one Hilt makes, or a new view-model
            // builder. A proxy also routes hashCode, equals and toString through the handler, so
            // these are answered by identity. Any other name throws with that name, which shows
            // which entry point was asked for.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(HomeOnlineShopDetailsViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment and builds a new Component on each call.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One object serves as the fragment component, as the injector for
         * OnlineShopBasketDetailsFragment and as the view-model factory entry point.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            OnlineShopBasketDetailsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Only homePageAnalytics is injected, with the companion's recording proxy; any other
             * injected field is left unset.
             */
            override fun injectOnlineShopBasketDetailsFragment(onlineShopBasketDetailsFragment: OnlineShopBasketDetailsFragment) {
                OnlineShopBasketDetailsFragment_MembersInjector.injectHomePageAnalytics(onlineShopBasketDetailsFragment, analytics)
            }

            /**
             * The key map marks the view model class with true, so Hilt's factory builds that
             * class through the ViewModels builder instead of its default path.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(HomeOnlineShopDetailsViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * The saved-state handle and lifecycle are ignored. The component it builds answers the
         * view-model map with a provider that calls the companion's lambda, so each request builds
         * a new view model, and a null lambda (setUp not run) throws. No assisted view models are
         * offered.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(HomeOnlineShopDetailsViewModel::class.java to Provider<ViewModel> { viewModel!!() })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * The Robolectric application, shared by the preferences, the connection manager and the
     * environment built below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /**
     * Builds the chain from the network up and stores only a builder in the companion; nothing is
     * created until Hilt's factory asks for the view model.
     */
    private fun setUp() {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // The service selection answers fixed store and service ids, and the headers use fixed
        // tokens. The remote log and the slot slice always succeed.
        val repository = ProductDetailsRepositoryImpl(
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.success(
                    ServiceSelection(store = Store(id = "0261"), storeService = StoreService(id = "288", facilityServiceId = "294"))
                )
            },
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(APIMProductDetailsService::class.java),
            APIMOfferProductApiMapper(APIMCategoryDataMapper(), APIMOfferAvailabilityMapper()),
            ProductHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : RemoteLogUseCase {
                override suspend fun invoke(param: LogMEntry): Result<Unit> = Result.success(Unit)
            },
            object : GetSlotSliceUseCase {
                override suspend fun invoke(): Result<String> = Result.success("1A")
            },
        )
        // One cached-basket use case, always an empty Basket, is shared by the offer-list update
        // and the controller.
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // Every remote-config check answers false, whatever the parameter, and this result feeds
        // MixingProductsRemoteConfigUseCase.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // Every LoginRepository call, whatever the method, answers the same AuthStateResponse.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, _, _ ->
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // Read by the ViewModels provider when the fragment first asks for its view model. The
        // controller is given Dispatchers.Unconfined, which starts its coroutines on the calling
        // thread until they first suspend.
        viewModel = {
            HomeOnlineShopDetailsViewModel(
                OfferListAndBasketControllerImpl(
                    GetOfferProductListUseCase(repository),
                    UpdateOfferListUseCase(
                        object : GetShoppingListUseCase {
                            override suspend fun invoke(param: RequestType) =
                                Result.success(ShoppingList(ShoppingListMetadata(), emptyList()))
                        },
                        cachedBasket,
                    ),
                    OfferListModelDataMapper(),
                    object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
                    object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
                    object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
                    cachedBasket,
                    object : UpdateBasketContentUseCase {
                        // Throws if reached; the path this test drives is not expected to update
                        // basket content.
                        override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
                    },
                    object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
                    object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
                    login,
                    LoyaltyPreferencesStorage(context),
                    ConnectionManager(context),
                    MixingProductsRemoteConfigUseCase(remoteConfig),
                    Dispatchers.Unconfined,
                    LogicPerformance(FirebasePerformance.getInstance()),
                )
            )
        }
    }

    @After
    fun tearDown() {
        // The server is shut down first. The companion's lambda and events are then reset, since
        // the companion outlives this test instance.
        server.shutdown()
        viewModel = null
        sent.clear()
    }

    /**
     * Positional arguments: the ean is the second, and the title is "Product" followed by the ean.
     */
    private fun product(ean: String) = ProductDomain(null, ean, null, null, null, null, null, null, "Product $ean", false, false, "Brand", false)

    /**
     * Wraps product(ean) in a basket offer; the other values are fixed.
     */
    private fun basketOffer(ean: String) = BasketOfferDomain(null, product(ean), null, null, null, null, null, 1, 1, null, 1, null, null)

    /**
     * Two offers whose gtins match the two basket products, priced 1.2 and 2.5; this is the body
     * of the single queued answer.
     */
    private val offers = """{"data":[
        {"gtin":"3560070","title":"Lait","offer":{"sale_price":1.2,"availability":{"real_availability":"00010000000000"}}},
        {"gtin":"3560071","title":"Beurre","offer":{"sale_price":2.5,"availability":{"real_availability":"00010000000000"}}}]}"""

    @Test
    fun theBasketsCountTotalAndProductsAreShown() {
        // setUp runs first so the lambda exists before Hilt's factory is asked.
        setUp()
        // Only one answer is queued, so only the first request made to the server receives it.
        server.enqueue(MockResponse().setBody(offers))
        // Copies the empty basket with two offers, a product count of 2 and amounts of 12.5 total
        // and 1.5 discount; these are the values the header must show.
        val basket = BasketDomain.EMPTY.copy(
            offers = listOf(basketOffer("3560070"), basketOffer("3560071")),
            productCount = 2,
            amounts = BasketAmounts(totalAmount = 12.5, discountTotalAmount = 1.5),
        )

        // setup() takes the host activity to resumed, so commitNow below brings the fragment up
        // synchronously.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The basket is passed as the fragment argument under ARG_BASKET.
        val fragment = OnlineShopBasketDetailsFragment().apply { arguments = bundleOf(OnlineShopBasketDetailsFragment.ARG_BASKET to basket) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // takeRequest waits up to five seconds and returns null on timeout, which the !! turns
        // into a failure.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        // The request body must list both basket gtins, in basket order.
        assertTrue(request.body.readUtf8().contains(""""gtins":["3560070","3560071"]"""))
        // Binds to the fragment's existing view to read its widgets.
        val binding = LayoutOnlineShopDetailsBinding.bind(fragment.requireView())
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 000 ms until the list adapter holds both products, sleeping 10 ms and
        // idling the main looper each round so results posted there are applied.
        while (binding.basketList.adapter?.itemCount != 2) {
            check(System.currentTimeMillis() < end) { "no products shown" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("2", binding.textOnlineShopDetailsBasketCount.text.toString())
        // The expected price goes through the same formatEuroOrDash extension, so 12.5 is compared
        // as the formatter renders it rather than as a literal.
        assertEquals(12.5.formatEuroOrDash(), binding.textOnlineShopDetailsBasketPrice.text.toString())
        // With a discount total of 1.5 the discount text is visible, and once loading is done the
        // shimmer placeholder is gone.
        assertEquals(View.VISIBLE, binding.textOnlineShopDetailsBasketDiscount.visibility)
        assertEquals(View.GONE, binding.shimmerLayoutHomeOnlineShop.visibility)
        // Exactly one analytics call reached the proxy: the basket-details event.
        assertEquals(listOf("sendEventOnlineShopBasketDetails"), sent)
    }

    /**
     * Private companion: static state that the nested component classes can reach.
     */
    private companion object {
        var viewModel: (() -> HomeOnlineShopDetailsViewModel)? = null
        val sent = mutableListOf<String>()
        /**
         * Records each called method's name in sent and returns Unit, so every analytics call is
         * counted and does nothing else.
         */
        val analytics: HomePageAnalytics =
            Proxy.newProxyInstance(HomePageAnalytics::class.java.classLoader, arrayOf(HomePageAnalytics::class.java)) { _, method, _ ->
                sent += method.name
                Unit
            } as HomePageAnalytics
    }
}
