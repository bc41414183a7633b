/*
 * Composes PlpComponent under oneAppTheme and reads its unmerged semantics tree. Every callback
 * appends a plain string to events, and the assertions look those strings up. show makes a new
 * activity each call, tracked in controllers so close destroys every one, including both of the
 * second test. item builds an available food product named "Lait" plus its GTIN, with quantity and
 * a maximum of 10. click finds a node by content description, climbs to the nearest clickable node
 * and idles so the callback runs.
 */
package com.cysanex.fid.android.design.components.compose.plp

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
import app.plp.model.EmptyPlpListener
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The product list: each element drawn, the next page asked for at the end, and a product added or its quantity changed. */
@RunWith(RobolectricTestRunner::class)
class PlpComponentTest {

    /**
     * Filled by the PlpComponent callbacks; onLoadMore may add the same entry more than once.
     */
    private val events = mutableListOf<String>()
    /**
     * Set by show, so it must be read only after show has run; in click(activity.getString(...))
     * the show call is evaluated first.
     */
    private lateinit var activity: ComponentActivity
    private val controllers = mutableListOf<ActivityController<ComponentActivity>>()

    // An activity left up keeps its composition alive after the test, and the next Compose tests of the JVM no longer recompose.
    @After
    fun close() {
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the GTIN and quantity vary; the offer is marked AVAILABLE so the product can be added,
     * and name "Lait $gtin" lets the texts be matched.
     */
    private fun item(gtin: String, quantity: Int) = PlpItemData(
        productPlp = ProductPlp(
            gtin = Gtin(gtin), name = "Lait $gtin", brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin).copy(availability = OfferAvailability.AVAILABLE)),
            taxeMessage = "", category = null, repairIndex = null, strategy = "", customerReview = null,
            isVariableWeight = false, isFood = true, deliveryMode = emptyList(), informationFlagFormat = "",
            flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
        ),
        quantity = quantity,
        maxQuantity = 10,
    )

    private fun show(items: List<ProductListElement>): List<SemanticsNode> {
        // Registered before use so close destroys it even if the test fails afterwards.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controllers += it }.get()
        activity.setContent {
            oneAppTheme {
                PlpComponent(
                    analytics = EmptyPlpListener(),
                    plpType = PlpType.SEARCH,
                    source = ProductListSource.Promo,
                    items = items,
                    onLoadMore = { events += "more $it" },
                    isLoadingMore = false,
                    showMixingBottomSheet = { _, _ -> },
                    onMixingDismissClick = {},
                    onShoppingListButtonPressed = { events += "list ${it.productPlp.name}" },
                    onAddToCartClick = { data, idx -> events += "add ${data.productPlp.name} at $idx" },
                    onAddToCartClickWithQuantity = { data, quantity -> events += "set ${data.productPlp.name} to $quantity" },
                    onShowProductDetails = { _, _ -> },
                    onSendOneAdTracking = {},
                    onProductSelectedCallback = { _, _ -> },
                    oneAdClick = {},
                    onSendOneAdClickTracking = {},
                    onLuckyCartNavigation = {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged so each text and content description stays on its own node.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Every text piece of every node, flattened in tree order.
     */
    private fun List<SemanticsNode>.texts() =
        flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun List<SemanticsNode>.click(description: String) {
        val described = first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        // Starts at the described node itself and climbs until a node takes a click, since the
        // description may sit on a child of the clickable area.
        generateSequence(described) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so the click's callback has run before events is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theListDrawsItsHeaderAndProductsAndAsksForTheNextPageAtItsEnd() {
        val texts = show(listOf(CategoryHeader("Crèmerie", 2), item("1", 0), item("2", 0))).texts()

        assertTrue(texts.toString(), texts.any { it.contains("Lait 1") } && texts.any { it.contains("Lait 2") })
        // Matched ignoring case because the header may show its title upper-cased.
        assertTrue(texts.toString(), texts.any { it.contains("CRÈMERIE", ignoreCase = true) })
        // onLoadMore is called with 2 here; distinct collapses repeated calls into one entry.
        assertEquals(listOf("more 2"), events.distinct())
    }

    @Test
    fun aProductOutOfTheBasketIsAddedAndOneInItChangesItsQuantity() {
        // Quantity 0 shows the add-to-cart button; the product is at index 0.
        show(listOf(item("1", 0))).click(activity.getString(R.string.basket_add_to_cart))
        assertTrue(events.toString(), "add Lait 1 at 0" in events)

        // Quantity 2 shows the quantity buttons, and the add one raises it to 3.
        show(listOf(item("2", 2))).click(activity.getString(R.string.basket_quantity_button_text_add_accessibility))
        assertTrue(events.toString(), "set Lait 2 to 3" in events)
    }
}
