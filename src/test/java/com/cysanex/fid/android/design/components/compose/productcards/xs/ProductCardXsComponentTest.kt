/*
 * Checks the extra-small product card's buttons through its semantics. node() opens an activity
 * and keeps its controller in a field so tearDown can destroy it after the test. It then composes
 * the card, forces measure and layout, and returns the first node whose content description list
 * holds the given string. Tests either invoke that node's click action or check whether the node
 * exists.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ProductShortDescriptionEntityBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProductCardXsComponentTest {

    /**
     * Set by node() so tearDown can close the activity; it stays null for a test that never calls
     * node(), which tearDown's ?. chain tolerates.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        // Walks the activity through pause, stop and destroy, then drains the looper so the queued
        // teardown work runs before the next test.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The card's node whose content description is [description], or null when it is not shown. */
    private fun node(description: String, content: @Composable () -> Unit): SemanticsNode? {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }
        controller.get().setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val owner = root(controller.get().window.decorView)!!
        // Measure and layout run before semantics are read, so the nodes placed by layout are
        // present in the tree.
        owner.measureAndLayoutForTest()
        // Matches by membership in the description list, so a node with several descriptions still
        // matches; returns null when no node has the description.
        return owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull {
            description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
    }

    /**
     * One product from the shared builder; the tests derive variants from it with copy.
     */
    private val product: ProductPlp = ProductShortDescriptionEntityBuilder().build()

    @Test
    fun aSubstituteCardTapCallsTheSubstituteActionNotAddToCart() {
        val calls = mutableListOf<String>()
        // The !! fails the test if no substitute button is shown.
        val button = node("Substitute button description") {
            ProductCardXsComponent(
                product = product,
                isSubstitute = true,
                onButtonClick = { calls += "substitute" },
                onAddToCartClick = { calls += "add" },
            )
        }!!
        // Invokes the node's OnClick action directly instead of dispatching touch events; action!!
        // fails if the action carries no lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("substitute"), calls)
    }

    @Test
    fun onlyAPurchasableProductShowsTheAddToCartButton() {
        assertNotNull(node("Basket add to cart") { ProductCardXsComponent(product = product) })
        // Every offer is marked UNAVAILABLE, and the card then shows no add-to-cart node.
        val unavailable = product.copy(offers = product.offers.map { it.copy(availability = OfferAvailability.UNAVAILABLE) })
        assertNull(node("Basket add to cart") { ProductCardXsComponent(product = unavailable) })
    }
}
