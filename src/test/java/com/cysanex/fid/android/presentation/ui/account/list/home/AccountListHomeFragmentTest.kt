/*
 * Hosts the account-list fragment in an activity whose Hilt components are written by hand, so
 * both list screens are injected without a generated graph. The application answers the
 * fragment-context entry point. The activity's proxied component hands out a fragment component
 * builder and a view-model component builder. The fragment component injects analytics and a
 * navigator into both fragments. The view-model map builds a ShoppingListViewModel whose list
 * holds one product and whose favorites flow turns each GTIN into an item named PRODUCT. The test
 * taps the lists home's first row and checks that the shopping list replaces it and shows that
 * product.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.plp.model.PlpItemData
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.core.type.AccountListType
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment_GeneratedInjector
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment_MembersInjector
import com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The account's lists: the lists home is the first screen of the account list, and its shopping-list row opens the user's
 * shopping list in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AccountListHomeFragmentTest.HostApplication::class, qualifiers = "w411dp-h1000dp")
class AccountListHomeFragmentTest {

    /** Application side of Hilt's entry points the fragment bases read (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * An object that only implements the fragment-context entry point, which Hilt's fragment
         * bases read from the application.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                // Supplies no flag values through the entry point.
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the two screens and makes the shopping list's view model. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Answers the three entry-point interfaces the activity side needs through one reflective
         * proxy. Any other method name throws with that name, so an unexpected entry-point call
         * shows up as an error.
         */
        override fun generatedComponent(): Any {
            // The nested entry point is loaded by its binary name, where the dollar sign separates
            // it from HiltViewModelFactory.
            val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
            val entryPoints = arrayOf(creator, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java, GeneratedComponent::class.java)
            // Routes by method name: equals and hashCode use identity, getViewModelKeys marks
            // ShoppingListViewModel as a Hilt view model, and each builder call returns a new
            // instance.
            return Proxy.newProxyInstance(creator.classLoader, entryPoints) { proxy, method, args ->
                when (method.name) {
                    "fragmentComponentBuilder" -> Builder()
                    "getViewModelKeys" -> mapOf<Class<*>, Boolean>(ShoppingListViewModel::class.java to true)
                    "getViewModelComponentBuilder" -> ViewModels()
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.firstOrNull()
                    "toString" -> "HostActivity component"
                    else -> error(method.name)
                }
            }
        }

        /**
         * Ignores the fragment it is given, so every fragment gets a Component with the same
         * bindings.
         */
        private class Builder : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * One component serves both fragments' injectors and the fragment-level view-model factory
         * entry point.
         */
        private class Component :
            FragmentComponent,
            GeneratedComponent,
            AccountListHomeFragment_GeneratedInjector,
            ShoppingListFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            /**
             * Each injection gets a new home analytics view model over a new dispatcher.
             */
            override fun injectAccountListHomeFragment(accountListHomeFragment: AccountListHomeFragment) =
                AccountListHomeFragment_MembersInjector.injectAccountListHomeAnalyticsViewModel(
                    accountListHomeFragment, AccountListHomeAnalyticsViewModel(dispatcher()),
                )

            override fun injectShoppingListFragment(shoppingListFragment: ShoppingListFragment) {
                // The navigator proxy accepts only methods returning void or Unit; any other
                // navigator call throws.
                ShoppingListFragment_MembersInjector.injectNavigator(shoppingListFragment, proxy<Navigator>())
                ShoppingListFragment_MembersInjector.injectAccountListShoppingAnalytics(shoppingListFragment, analytics())
            }

            /**
             * Repeats the activity's key map so view models requested from the fragment also
             * resolve ShoppingListViewModel through ViewModels.
             */
            override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    mapOf<Class<*>, Boolean>(ShoppingListViewModel::class.java to true),
                    ViewModels(),
                )
        }

        /**
         * Ignores the saved state handle and the lifecycle. build returns a component whose
         * provider creates a new ShoppingListViewModel on each call.
         */
        private class ViewModels : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent =
                object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
                        mapOf(ShoppingListViewModel::class.java to Provider<ViewModel> { shoppingListViewModel() })

                    // No assisted view models are offered.
                    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
                }
        }
    }

    /**
     * Set by the test so tearDown can destroy its activity.
     */
    private var controller: ActivityController<HostActivity>? = null

    /** The screens' compositions end with the activity, so the next test's compositions start afresh. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // Drains work posted while the activity is destroyed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Advances the main looper 50 ms at a time, twenty times, about 1000 ms of looper time in all.
     * A 10 ms real sleep after each step gives background work the chance to post its results.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Idles first, then reads the unmerged texts of the first Compose root under the decor view;
     * with no Compose root the result is empty instead of a failure.
     */
    private fun texts(activity: FragmentActivity): List<String> {
        idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return listOfNotNull(root(activity.window.decorView))
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun theShoppingListRowOpensTheUsersShoppingList() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { controller = it }.get()
        val accountList = AccountListFragment.newInstance()
        // commitNow attaches the account list synchronously, so its child fragments exist once the
        // idle below has run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, accountList).commitNow()
        idle()

        // The account list must hold exactly one child fragment, the lists home, or single()
        // throws.
        val home = accountList.childFragmentManager.fragments.single() as AccountListHomeFragment
        val rows = home.requireView() as RecyclerView
        // The home's view is itself a RecyclerView whose first child is a plain TextView row,
        // titled with the Shopping type's title resource.
        val row = rows.getChildAt(0) as TextView
        assertEquals(activity.getString(AccountListType.Shopping.titleResId), row.text.toString())

        // The click swaps the home for the shopping list in the account list's child fragment
        // manager; texts then idles long enough for the view model's data to arrive.
        row.performClick()
        val shown = texts(activity)

        assertTrue(accountList.childFragmentManager.fragments.single() is ShoppingListFragment)
        // On failure the message lists every text that was shown.
        assertTrue(shown.toString(), shown.contains(PRODUCT))
        // Back returns to the lists home.
        accountList.childFragmentManager.popBackStackImmediate()
        // Popping synchronously brings the lists home back as the only child, so the shopping list
        // was pushed on the back stack.
        assertTrue(accountList.childFragmentManager.fragments.single() is AccountListHomeFragment)
    }

    private companion object {
        /**
         * GTIN of the single synced shopping-list product; the favorites flow turns it back into
         * an item named PRODUCT.
         */
        const val GTIN = "3000000000011"
        const val PRODUCT = "Lait demi-écrémé"

        /**
         * Returns Unit for methods declared void or Unit and throws with the method's name for any
         * other, so an unexpected call fails the test.
         */
        inline fun <reified T> proxy(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                if (method.returnType == Void.TYPE || method.returnType == Unit::class.java) Unit else error(method.name)
            } as T

        /**
         * Each call builds a new dispatcher over the application's Firebase instances. Service
         * selection always fails and the other collaborators are throwing proxies.
         */
        fun dispatcher(): AnalyticGlobalDispatcher {
            val context = RuntimeEnvironment.getApplication()
            val noService = object : GetServiceSelectionUseCase {
                override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
            }
            return AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
            )
        }

        /**
         * Shopping-list analytics over a new dispatcher and a tracking manager whose environment
         * has a fixed application id and a debug build.
         */
        fun analytics(): AccountListShoppingAnalytics {
            val context = RuntimeEnvironment.getApplication()
            return AccountListShoppingAnalytics(
                dispatcher(),
                AppsFlyerTrackingManager(
                    AppsFlyerLib.getInstance(), proxy(), context,
                    AppEnvironment(context, object : AppInformationProvider {
                        override fun getApplicationId() = "com.cysanex.fid.android"
                        override fun getBuildType() = "debug"
                    }),
                ),
                proxy(),
            )
        }

        /**
         * The list use case returns one synced product with GTIN, and the user is always reported
         * connected. Removal, basket updates and basket errors throw if they are ever reached.
         */
        fun shoppingListViewModel() = ShoppingListViewModel(
            object : GetShoppingListUseCase {
                override suspend fun invoke(param: RequestType) =
                    Result.success(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = GTIN))))
            },
            object : RemoveProductFromShoppingListUseCase {
                override suspend fun invoke(param: ShoppingListParam): Result<Unit> = error("not used")
            },
            object : UpdateBasketContentUseCase {
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
            },
            object : GetFavoriteFlowUseCase {
                // Emits a single list, one item per requested GTIN in request order, then
                // completes.
                override suspend fun invoke(param: GetFavoriteFlowUseCase.Param): Flow<List<ProductListElement>> =
                    flowOf(param.gtinsList.map { item(it.value) })
            },
            object : IsUserConnectedUseCase {
                override suspend fun invoke(): Result<Unit> = Result.success(Unit)
            },
            analytics(),
            BasketErrorDelegate { error("not used") },
        )

        /**
         * A product with the given GTIN and the fixed name PRODUCT, the text the test looks for;
         * all other fields are empty, false or null.
         */
        fun item(gtin: String) = PlpItemData(
            ProductPlp(
                gtin = Gtin(gtin), name = PRODUCT, brand = "", packaging = "", pictures = emptyMap(), description = "",
                keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "", category = null, repairIndex = null,
                strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
                informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
            )
        )
    }
}
