/*
 * Renders the shopping-list screen in a Robolectric activity with a real view model and checks
 * that both listed products, the screen title and a product count all appear. Use cases are
 * in-memory objects that share the mutable GTIN list, so a removal shows up on the next fetch.
 * Analytics are real dispatchers whose unused collaborators are dynamic proxies that throw on any
 * call. Text is read from the Compose semantics tree only after the main looper has been idled.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.plp.model.PlpItemData
import com.appsflyer.AppsFlyerLib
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
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.ShoppingListViewModel
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The shopping list screen shows the products of the user's list, counted under its title. */
@Config(qualifiers = "w411dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class ShoppingListScreenStateFulTest {

    /**
     * Stored by the test so tearDown can drive the activity through its shutdown even when the
     * test fails after setup.
     */
    private var controller: ActivityController<ComponentActivity>? = null
    /**
     * Shared backing store for the list: the fetch use case reads it on each call and the removal
     * use case deletes from it.
     */
    private val kept = mutableListOf("3000000000011", "3000000000012")
    /**
     * Display name per GTIN; item uses getValue, so a GTIN missing here throws
     * NoSuchElementException instead of rendering a blank name.
     */
    private val names = mapOf("3000000000011" to "Lait demi-écrémé", "3000000000012" to "Pain de mie")

    @After
    fun tearDown() {
        // Each step is null-safe, so nothing happens if the test failed before the controller was
        // assigned.
        controller?.pause()?.stop()?.destroy()
        // Runs any main-thread work still queued by the teardown, so it cannot leak into the next
        // test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every method throws
     * IllegalStateException with the method's name, so an unexpected call fails loudly; T must be
     * an interface, and equals, hashCode and toString on the proxy also throw.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Wraps a product that has only its GTIN, its name from names and one empty offer; every other
     * field is blank, empty, null or false.
     */
    private fun item(gtin: String) = PlpItemData(
        ProductPlp(
            gtin = Gtin(gtin), name = names.getValue(gtin), brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "", category = null, repairIndex = null,
            strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
            informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
        )
    )

    /**
     * Idles the main looper first so pending composition and main-dispatched work are applied
     * before the tree is read.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search from the decor view for the first view that is a Compose test root;
        // the !! below throws if no Compose content was set.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged nodes keep each text on its own node instead of folding it into a clickable
        // parent.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's Text property can hold several strings; nodes without one contribute nothing
     * through orEmpty.
     */
    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theListsProductsAreShownAndCounted() {
        // setup() takes the activity through create, start and resume, and the controller is
        // stored before anything else can fail.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val noService = object : GetServiceSelectionUseCase {
            // Service selection always fails; the same instance feeds both analytics senders.
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // One analytics instance is given to both the view model and the screen; collaborators the
        // screen should never reach are throwing proxies.
        val analytics = AccountListShoppingAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
            ),
            AppsFlyerTrackingManager(
                AppsFlyerLib.getInstance(), proxy(), activity,
                AppEnvironment(activity, object : AppInformationProvider {
                    // AppEnvironment gets a fixed application id and build type rather than
                    // reading the real package.
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
            ),
            proxy(),
        )
        // The view model's use cases are local objects working on kept and names, with no network
        // or storage.
        val viewModel = ShoppingListViewModel(
            object : GetShoppingListUseCase {
                // Reads kept at call time, so after a removal the next fetch returns one product
                // fewer; every entry is a Synced product.
                override suspend fun invoke(param: RequestType) =
                    Result.success(ShoppingList(ShoppingListMetadata(), kept.map { ShoppingListProduct.Synced(gtin = it) }))
            },
            object : RemoveProductFromShoppingListUseCase {
                override suspend fun invoke(param: ShoppingListParam): Result<Unit> {
                    // Removes the first matching GTIN; an unknown GTIN leaves the list unchanged
                    // and still reports success.
                    kept -= param.gtin.value
                    return Result.success(Unit)
                }
            },
            object : UpdateBasketContentUseCase {
                // Basket updates throw, so any add-to-basket path reached by this test fails it.
                override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
            },
            object : GetFavoriteFlowUseCase {
                // Emits exactly one list, mapping each requested GTIN through item, so the names
                // shown come from names.
                override suspend fun invoke(param: GetFavoriteFlowUseCase.Param): Flow<List<ProductListElement>> =
                    flowOf(param.gtinsList.map { item(it.value) })
            },
            object : IsUserConnectedUseCase {
                // Reports the user as connected.
                override suspend fun invoke(): Result<Unit> = Result.success(Unit)
            },
            analytics,
            BasketErrorDelegate { error("not used") },
        )
        // Every navigation and snackbar callback is a no-op; only the rendered text is checked.
        activity.setContent {
            ShoppingListScreenStateFul(
                onCardPressed = { _, _ -> },
                onOpenSubstitutionBackDrop = {},
                onOpenPlp = {},
                onOpenLogin = {},
                onNavigationBackClicked = {},
                onDisplaySnackbar = { _, _ -> },
                onMixingPressed = {},
                onOpenServiceSelection = {},
                onAntiInflationClick = {},
                viewModel = viewModel,
                analytics = analytics,
            )
        }

        // The header counts the listed products under the screen's title.
        val count = activity.resources.getQuantityString(R.plurals.common_product, 2, 2)
        // With both GTINs in kept, the count is built with quantity 2, used both to pick the
        // plural form and as its format argument.
        val shown = texts(activity)
        // Passes only if both product names, the title and the count are all present; the message
        // prints every text found to help diagnose a failure.
        assertTrue(shown.toString(), shown.containsAll(names.values + activity.getString(R.string.favorite_screen_title) + count))
    }
}
