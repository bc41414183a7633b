/*
 * Hosts BasketBuilderDepartmentFragment in a Robolectric FragmentActivity and answers Hilt's entry
 * points by hand. The application supplies the fragment context-fix flag. The activity's proxy
 * component hands out a fragment component and a view model component. The fragment component
 * injects the navigator, the args repository and the analytics. The view model component builds
 * BasketBuilderDepartmentViewModel from a lambda. Hilt instantiates these classes itself, so test
 * state reaches them only through the companion object, which setUp fills and tearDown clears.
 * Each test therefore calls setUp before open(). It then reads Compose semantics nodes and plain
 * TextViews to check the listed products, navigation to a product page and the refused add.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.data.repositories.QuantityBackDropArgsRepositoryImpl
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.MixingProductsRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketControllerImpl
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase
import com.cysanex.fid.android.domain.interactors.product.list.UpdateOfferListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.ProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.AvailableType
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.UnavailableType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.RecommendedProductsByDepartmentModel
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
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
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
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

/**
 * A department of the basket builder: its products listed through the built view model and offer
 * controller, a row opening the product's page; an add refused (no network) keeps the list and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BasketBuilderDepartmentFragmentTest.HostApplication::class)
class BasketBuilderDepartmentFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * The returned object answers only the context-fix flag lookup; an empty set declares no
         * override of that flag.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the department and makes its view model (as Hilt would). */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any {
            // The creator entry point is loaded by its binary name, where $ marks the nested
            // interface.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // One proxy implements all three interfaces, so the same object serves as creator
            // entry point, fragment-builder entry point and generated component; any method not
            // handled below fails with its own name.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(BasketBuilderDepartmentViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * The fragment argument is ignored, and every fragment gets a new Component from build().
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Implementing the generated injector makes Hilt's fragment base call
         * injectBasketBuilderDepartmentFragment. Implementing FragmentEntryPoint makes the
         * fragment's default view model factory come from here.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            BasketBuilderDepartmentFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Injects the companion's navigator, a new args repository and the analytics that
             * setUp built.
             */
            override fun injectBasketBuilderDepartmentFragment(fragment: BasketBuilderDepartmentFragment) {
                BasketBuilderDepartmentFragment_MembersInjector.injectNavigator(fragment, navigator)
                BasketBuilderDepartmentFragment_MembersInjector.injectQuantityBackDropArgsRepository(fragment, QuantityBackDropArgsRepositoryImpl())
                // analytics must be set by setUp before the fragment is attached; otherwise !!
                // throws during injection.
                BasketBuilderDepartmentFragment_MembersInjector.injectAnalyticsViewModel(fragment, analytics!!)
            }

            /**
             * The key map marks BasketBuilderDepartmentViewModel as a Hilt view model, so the
             * factory asks ViewModels for it instead of calling a constructor reflectively.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(BasketBuilderDepartmentViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * The saved-state handle and the lifecycle are dropped. The built component's map creates
         * a view model through the companion's viewModel lambda each time its provider is asked.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(BasketBuilderDepartmentViewModel::class.java to Provider<ViewModel> { viewModel!!() })

                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val basketUpdates = mutableListOf<UpdateBasketContentUseCase.Params>()

    /**
     * Proxy for a dependency the tested path must not touch: any call fails with the method name,
     * so an unexpected use shows up in the failure message.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not used: ${method.name}") } as T

    /**
     * Only the ean and the title "Product <ean>" carry values; the title is the text the tests
     * search for on screen.
     */
    private fun product(ean: String) = ProductDomain(null, ean, null, null, null, null, null, null, "Product $ean", false, false, "Brand", false)

    /**
     * An available offer with quantity 0, step 1 and minimum 1, whose id is "offer-" followed by
     * the ean; for example, offer("3560070000002") has the id offer-3560070000002.
     */
    private fun offer(ean: String) = OfferProductDomain(
        availability = OfferAvailability.AVAILABLE, flags = null, id = OfferIdentifierDomain("offer-$ean", "cd"), product = product(ean),
        price = null, priceDiscountAmount = null, offerTotalAmount = null, discount = null, discountPromoCode = null,
        quantity = 0, incrementQty = 1, maxSellingQty = null, minSellingQty = 1, feesPreparationAmount = null,
    )

    /**
     * Department "fruits" holds both offers, converted by the real mapper; filterIsInstance keeps
     * only product models, so any other item the mapper emits is dropped.
     */
    private fun department() = RecommendedProductsByDepartmentModel(
        OfferDepartmentModel(nodeId = "fruits", label = "Fruits"),
        OfferListModelDataMapper()
            .transform(listOf(offer("3560070000001"), offer("3560070000002")), AvailableType.DEFAULT, UnavailableType.DEFAULT)
            .filterIsInstance<OfferProductModel>(),
    )

    /**
     * Fills the companion's analytics and viewModel. The fragment component and the view model
     * component read these when Hilt calls them, so this must run before open().
     */
    private fun setUp() {
        // Real analytics dispatchers over Firebase; the login, service, e-mail, one-track and
        // advertising-id dependencies are failing proxies, so the tested path must not reach them.
        analytics = BasketBuilderDepartmentAnalyticsViewModel(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    unused<IsUserLoggedInUseCase>(), unused<GetServiceSelectionUseCase>(), unused<GetUserEmailUseCase>(), context,
                ),
                OneTrackAnalyticsDispatcher(
                    unused<OneTrackRepository>(), unused<GetServiceSelectionUseCase>(), unused<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                ),
            )
        )
        // A single instance shared by the offer-list update and the controller, so both read an
        // empty basket.
        val cachedBasket = object : RetrieveBasketFromCacheUseCase {
            override suspend fun invoke() = Result.success(Basket())
        }
        // Every remote-config check answers false, including the one behind
        // MixingProductsRemoteConfigUseCase and the one passed to the view model.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // Only getUser may be called; any other method fails check(). getUser answers with fixed
        // tokens.
        val login = Proxy.newProxyInstance(LoginRepository::class.java.classLoader, arrayOf(LoginRepository::class.java)) { _, method, _ ->
            check(method.name == "getUser")
            AuthStateResponse(accessToken = "a", idToken = "i", uidIam = "u")
        } as LoginRepository
        // A lambda rather than an instance, so each provider request builds a fresh view model
        // with its own controller.
        viewModel = {
            BasketBuilderDepartmentViewModel(
                OfferListAndBasketControllerImpl(
                    GetOfferProductListUseCase(unused<OfferRepository>()),
                    UpdateOfferListUseCase(
                        object : GetShoppingListUseCase {
                            // The shopping list is always empty.
                            override suspend fun invoke(param: RequestType) = Result.success(ShoppingList(ShoppingListMetadata(), emptyList()))
                        },
                        cachedBasket,
                    ),
                    OfferListModelDataMapper(),
                    object : AddProductToShoppingListUseCase { override suspend fun invoke(param: ShoppingListParam) = Result.success(Unit) },
                    object : RemoveProductFromShoppingListByGtinUseCase { override suspend fun invoke(param: Gtin) = Result.success(Unit) },
                    object : SynchronizeCurrentBasketUseCase { override suspend fun invoke() = Result.success(Basket()) },
                    cachedBasket,
                    object : UpdateBasketContentUseCase {
                        // Records each basket change the controller sends; the no-network test
                        // expects this list to stay empty.
                        override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
                            basketUpdates += params
                            return Result.success(Basket())
                        }
                    },
                    object : AddBasketOfferListUseCase { override suspend fun invoke(p1: AddBasketOfferListUseCase.Param) = Result.success(Basket()) },
                    object : DeleteCurrentBasketUseCase { override suspend fun invoke() = Result.success(true) },
                    login,
                    LoyaltyPreferencesStorage(context),
                    ConnectionManager(context),
                    MixingProductsRemoteConfigUseCase(remoteConfig),
                    Dispatchers.Unconfined,
                    LogicPerformance(FirebasePerformance.getInstance()),
                ),
                remoteConfig,
            )
        }
    }

    @After
    fun tearDown() {
        // The companion fields are static and outlive a test, so all three are reset after each
        // one.
        analytics = null
        viewModel = null
        opened.clear()
    }

    /**
     * Advances the looper clock in 20 steps of 50 ms, one second of looper time. The 10 ms sleeps
     * between steps let work on other threads post back.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Collects unmerged semantics nodes from every Compose root under the decor view, because the
     * page may hold more than one composition.
     */
    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        idle()
        fun roots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }
            ?: emptyList()
        // Unmerged nodes keep each text and each click action on its own node; click() climbs to
        // the clickable ancestor itself.
        return roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * Each text part of a node as its own string, so an exact title match works on nodes with
     * several parts.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Finds the first node whose texts include text, climbs through its parents until one carries
     * a click action, invokes that action, then idles.
     */
    private fun click(activity: FragmentActivity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { text in it.texts() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        // The !! fails the test when no ancestor of the matched node is clickable.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Depth-first texts of every TextView under a view, for messages drawn by classic views rather
     * than Compose.
     */
    private fun textViews(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { textViews(group.getChildAt(it)) } }
        ?: emptyList()

    /**
     * Attaches a NavController to the content view before the fragment is added, so lookups of the
     * nav controller from views under it succeed. commitNow runs injection and view creation
     * before returning.
     */
    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        Navigation.setViewNavController(activity.findViewById<View>(android.R.id.content)!!, NavController(activity))
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BasketBuilderDepartmentFragment.newInstance(department()))
            .commitNow()
        return activity
    }

    @Test
    fun theDepartmentsProductsAreListedAndARowOpensItsPage() {
        setUp()
        val activity = open()

        val shown = nodes(activity).flatMap { it.texts() }
        // The whole list of shown texts is the failure message, so a failure shows what the screen
        // held.
        assertTrue(shown.toString(), shown.containsAll(listOf("Product 3560070000001", "Product 3560070000002")))

        // Clicks the row holding the second product's title; click() climbs from the text to the
        // row's click action.
        click(activity, "Product 3560070000002")
        // The navigator proxy records the second argument of navigateToProductDetails. One entry
        // is expected, and its gtin value must equal the clicked offer's id.
        assertEquals(listOf("offer-3560070000002"), opened.map { it.gtin.value })
    }

    @Test
    fun anAddRefusedWithoutNetworkKeepsTheListAndSaysSo() {
        setUp()
        val activity = open()

        // Clicks the first node labelled with the add-to-cart string, which lies in the first
        // product's row.
        click(activity, context.getString(com.cysanex.fid.android.design.components.R.string.basket_add_to_cart))

        // The refused add must never reach UpdateBasketContentUseCase.
        assertTrue(basketUpdates.isEmpty())
        val message = context.getString(R.string.shelf_global_error_label)
        // The error label must appear in a TextView, and the first product must still be listed
        // afterwards.
        assertTrue(textViews(activity.window.decorView).toString(), message in textViews(activity.window.decorView))
        assertTrue(nodes(activity).flatMap { it.texts() }.contains("Product 3560070000001"))
    }

    /**
     * The fields are static so that the objects Hilt creates in HostActivity can reach the test's
     * state.
     */
    private companion object {
        var analytics: BasketBuilderDepartmentAnalyticsViewModel? = null
        var viewModel: (() -> BasketBuilderDepartmentViewModel)? = null
        val opened = mutableListOf<OfferIdentifier>()
        /**
         * Records the offer identifier of each product-page navigation; every other navigator call
         * does nothing and returns Unit.
         */
        val navigator: Navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            if (method.name == "navigateToProductDetails") opened += args[1] as OfferIdentifier
            Unit
        } as Navigator
    }
}
