/*
 * Renders the ordered-products screen with a Success state in a Robolectric activity, taps the
 * clickable node showing the not-delivered title, and checks that the missing-product label then
 * appears among the shown texts. The activity is built and set up when the class is instantiated,
 * and it is torn down after the test. Each main-looper idle after setting content or clicking lets
 * composition and the click's effects run before the next read.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderUiState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The products of an order's part: its not-delivered group lists the products the order's missing list holds. */
@RunWith(RobolectricTestRunner::class)
class OrderedProductsListStatefulTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Runs the activity through the rest of its lifecycle so the composition is disposed; the
        // idle afterwards drains work posted during teardown.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNotDeliveredGroupListsTheMissingProducts() {
        activity.setContent {
            OrderedProductsListScreen(navigateUp = {}, orderId = "123456789", state = OrderUiState.Success(mockAdditionalOrderProduct), onOrderAgainClicked = {})
        }
        shadowOf(Looper.getMainLooper()).idle()

        val title = activity.getString(R.string.order_not_delivered_title)
        // Merged semantics let a clickable header carry the texts of its children, so the group is
        // found by its title even when the text sits in a child node; first throws if no node
        // matches.
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == title } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "PRODUIT MANQUANT" in shown)
    }
}
