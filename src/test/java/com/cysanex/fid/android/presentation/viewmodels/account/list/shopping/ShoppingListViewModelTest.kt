/*
 * Drives ShoppingListViewModel under Robolectric with in-memory fakes. The shopping-list read
 * returns whatever GTINs are in kept. The removal fake records its parameter in removed and drops
 * that GTIN from kept. The favourite flow turns each requested GTIN into a product item. Sign-in
 * state comes from the mutable signedIn flag, which is read on every IsUserConnectedUseCase call.
 * Each test calls a view-model action, then shown() runs the main looper and returns the items of
 * uiState; the basket use case, the error delegate and the analytics proxies throw if reached.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import android.os.Looper
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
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
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource

/** Shopping list: a signed-in user's kept products are listed and one taken out is gone on the next read; signed out, sign-in is asked. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListViewModelTest {

    /**
     * The Robolectric application, needed by the Firebase, OneTrack and AppsFlyer pieces of the
     * analytics graph.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Fixed application id and build type handed to AppEnvironment for the AppsFlyer manager.
     */
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }
    /**
     * Read by the IsUserConnectedUseCase fake on each call, so a test that sets it to false before
     * fetchFavorites makes the check fail with RequireSignInThrowable. JUnit builds a new test
     * instance per test, so it starts true each time.
     */
    private var signedIn = true
    /**
     * The GTINs the shopping-list fake reports, in this order, starting with two entries in every
     * test. The removal fake mutates it, so a read after a removal no longer returns the removed
     * GTIN.
     */
    private val kept = mutableListOf("3000000000011", "3000000000012")
    /**
     * Every parameter the removal fake received, in call order, so a test can check that exactly
     * one removal with the expected GTIN went through.
     */
    private val removed = mutableListOf<ShoppingListParam>()

    /**
     * Builds a minimal food product for a GTIN, with one offer from emptyOffer(gtin) and empty,
     * null or false in every other field; only the GTIN is read back by the tests.
     */
    private fun item(gtin: String) = PlpItemData(
        ProductPlp(
            gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "", category = null, repairIndex = null,
            strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
            informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
        )
    )

    /**
     * Fields are initialised in declaration order, so kept, removed and signedIn exist before this
     * constructor runs; the fakes read them at call time rather than capturing their values.
     */
    private val viewModel = ShoppingListViewModel(
        object : GetShoppingListUseCase {
            // Ignores the request type and wraps each GTIN of kept as a Synced entry, so the
            // listed order follows kept.
            override suspend fun invoke(param: RequestType) =
                Result.success(ShoppingList(ShoppingListMetadata(), kept.map { ShoppingListProduct.Synced(gtin = it) }))
        },
        object : RemoveProductFromShoppingListUseCase {
            // Records the call and removes the GTIN from kept before reporting success, so the
            // removal is visible to the next shopping-list read.
            override suspend fun invoke(param: ShoppingListParam): Result<Unit> {
                removed += param
                kept -= param.gtin.value
                return Result.success(Unit)
            }
        },
        object : UpdateBasketContentUseCase {
            // error() throws IllegalStateException, so any basket update during these tests fails
            // the run.
            override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> = error("not used")
        },
        object : GetFavoriteFlowUseCase {
            // Emits once a list with one item per requested GTIN, in the requested order.
            override suspend fun invoke(param: GetFavoriteFlowUseCase.Param): Flow<List<ProductListElement>> =
                flowOf(param.gtinsList.map { item(it.value) })
        },
        object : IsUserConnectedUseCase {
            // Success while signedIn is true; otherwise a failure carrying RequireSignInThrowable,
            // which the second test expects to reach uiState as a Resource.Error.
            override suspend fun invoke(): Result<Unit> =
                if (signedIn) Result.success(Unit) else Result.failure(RequireSignInThrowable())
        },
        AccountListShoppingAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
                ),
                OneTrackAnalyticsDispatcher(
                    proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                ),
            ),
            AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), proxy(), context, AppEnvironment(context, appInformation)),
            proxy(),
        ),
        BasketErrorDelegate { error("not used") },
    )

    /**
     * Implements T with a java.lang.reflect.Proxy whose handler throws IllegalStateException named
     * after the called method. A proxy also routes toString, equals and hashCode to its handler,
     * so any use of these collaborators throws.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    private fun shown(): Resource<List<FeedItem>> {
        // Runs every task queued on the Robolectric main looper, so work started by the preceding
        // view-model call has completed before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.items
    }

    @Test
    fun theKeptProductsAreListedAndOneTakenOutIsGone() {
        viewModel.fetchFavorites()
        // Both kept GTINs must appear in their stored order; the casts fail if the state is not a
        // Success or an item is not a ProductModel.
        assertEquals(
            listOf("3000000000011", "3000000000012"),
            (shown() as Resource.Success).data.map { (it as FeedItem.ProductModel).plpItemData.productPlp.gtin.value }
        )

        // Removes the first GTIN; the removal fake then leaves only the second in kept.
        viewModel.removeFromFavorites("3000000000011")
        val items = (shown() as Resource.Success).data.map { (it as FeedItem.ProductModel).plpItemData }
        // Exactly one removal call, carrying the first GTIN wrapped in Gtin.
        assertEquals(listOf(ShoppingListParam(Gtin("3000000000011"))), removed)
        assertEquals(listOf("3000000000012"), items.map { it.productPlp.gtin.value })
        // Every remaining item must carry isInShoppingList, although item() passes only the
        // product itself.
        assertTrue(items.all { it.isInShoppingList })
    }

    @Test
    fun signedOutTheSignInIsAsked() {
        // Must be set before fetchFavorites, since the connection fake reads it when called.
        signedIn = false
        viewModel.fetchFavorites()
        assertTrue((shown() as Resource.Error).throwable is RequireSignInThrowable)
    }
}
