/*
 * Builds a real CheckoutRecommendedProductsViewModel from hand-written use cases and controllers
 * and renders CheckoutRecommendedProductsStateful on a Robolectric activity. The tests then read
 * the merged Compose semantics tree to find nodes and click them. viewModel() wires fixed products
 * and an optional shopping list into RecommendedProductConsolidateUseCase. nodes() advances the
 * main looper before reading the tree, and await() polls a reader until it returns a value. Each
 * test sets content, awaits a clickable node, invokes its click action and checks what the
 * callbacks or the removal use case recorded.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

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
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetComplementaryProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.NoOpProductPlpXsAnalytics
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts.CheckoutRecommendedProductsViewModel
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdControllerImpl
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsControllerImpl
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The checkout's recommended products screen: the view model's products are shown on the XS grid and a tap opens the product. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRecommendedProductsScreenTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own fresh activity
     * to set content on.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // The lifecycle is run to destroy and the looper is then idled, so work posted during
        // teardown runs before the test ends.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Use cases only a basket or favourite tap would reach. */
    private inline fun <reified T> unreached(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A minimal food product in which only gtin, name and one empty offer for that gtin carry
     * data. The complementary products take their offer from offers.first(), so this list must not
     * be empty.
     */
    private fun product(gtin: String, name: String) = ProductPlp(
        gtin = Gtin(gtin), name = name, brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "",
        category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
        deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    /**
     * Each complementary product is wrapped with its own first offer, while ads, baskets and
     * syncing GTINs are empty flows. The listed products feed the shopping list, so a product can
     * show as already listed. remove defaults to a proxy that returns null for every call.
     */
    private fun viewModel(
        products: List<ProductPlp>,
        listed: List<ShoppingListProduct> = emptyList(),
        remove: RemoveProductFromShoppingListUseCase = unreached(),
    ) = CheckoutRecommendedProductsViewModel(
        RecommendedProductConsolidateUseCase(
            object : GetComplementaryProductsUseCase {
                // The parameter is ignored, so the same product list is returned on every call.
                override suspend fun invoke(param: Boolean) =
                    Result.success(products.map { ComplementaryProduct(it.offers.first(), it, 1.0, "", "", 1.0) })
            },
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(p1: GetOneAdItemsConsolidatedFlowUseCase.Param): Flow<Result<List<OneAdItemsConsolidated>>> =
                    flowOf(Result.success(emptyList()))
            },
            object : ObserveListBasketUseCase {
                override suspend fun invoke(): Flow<List<Basket>> = flowOf(emptyList())
            },
            object : ObserveShoppingListUseCase {
                override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata(), listed))
            },
            object : ObserveSyncingInBasketUseCase {
                override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
            },
        ),
        PlpXsControllerImpl(unreached(), remove, unreached()),
        OneAdControllerImpl(unreached()),
        NoOpProductPlpXsAnalytics(),
    )

    private fun nodes(): List<SemanticsNode> {
        // Advancing the looper by 20 ms before reading lets pending recomposition and layout run,
        // so the semantics match the latest state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // A depth-first search for the first view that is a ViewRootForTest, the Compose host
        // owning the semantics tree. The !! below fails the call if setContent has added none.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Polls for up to 10 seconds of wall-clock time. Each round advances the looper 20 ms, returns
     * the first non-null read and otherwise sleeps 10 ms. After the deadline, error throws
     * IllegalStateException.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    @Test
    fun theRecommendedProductsAreShownAndATapOpensTheProduct() {
        val opened = mutableListOf<OfferIdentifier>()
        val viewModel = viewModel(listOf(product("3000000000011", "Pain de mie"), product("3000000000022", "Beurre doux")))
        activity.setContent {
            CheckoutRecommendedProductsStateful(viewModel = viewModel, onBackPressed = {}, onProductSelected = { offer, _ -> opened += offer })
        }

        // Waits for a clickable node whose merged text contains the butter's name, because merging
        // puts the card's texts on its clickable node.
        val butter = await {
            nodes().firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("Beurre doux") } == true
            }
        }
        // The other product only has to be shown; it does not have to be clickable.
        assertEquals(true, nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("Pain de mie") } == true })
        butter.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs anything the click posted before the recorded offers are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the tapped product's offer must reach onProductSelected, and it is checked by its
        // gtin alone.
        assertEquals(listOf(Gtin("3000000000022")), opened.map { it.gtin })
    }

    @Test
    fun aTapOnTheFilledHeartOfAListedProductTakesItOffTheList() {
        val opened = mutableListOf<OfferIdentifier>()
        // A thread-safe list, so await can read it while the use case adds to it, possibly from
        // another thread.
        val removed = CopyOnWriteArrayList<Gtin>()
        val viewModel = viewModel(
            listOf(product("3000000000022", "Beurre doux")),
            listed = listOf(ShoppingListProduct.Synced(gtin = "3000000000022")),
            remove = object : RemoveProductFromShoppingListUseCase {
                override suspend fun invoke(param: ShoppingListParam): Result<Unit> = Result.success(Unit).also { removed += param.gtin }
            },
        )
        activity.setContent {
            CheckoutRecommendedProductsStateful(viewModel = viewModel, onBackPressed = {}, onProductSelected = { offer, _ -> opened += offer })
        }

        // the heart over the card: a button with neither text nor description
        val heart = await {
            nodes().firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text) == null &&
                    node.config.getOrNull(SemanticsProperties.ContentDescription) == null
            }
        }
        heart.config[SemanticsActions.OnClick].action!!.invoke()

        // await needs a non-null value, so an empty list maps to null and keeps it polling until
        // the removal is recorded.
        assertEquals(listOf(Gtin("3000000000022")), await { removed.toList().ifEmpty { null } })
        // The heart tap must not also open the product.
        assertEquals(emptyList<OfferIdentifier>(), opened)
    }
}
