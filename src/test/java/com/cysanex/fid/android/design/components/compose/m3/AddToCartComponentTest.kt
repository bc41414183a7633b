/*
 * Composes three AddToCartComponent variants in one Column and checks them through the merged
 * semantics tree of the Compose view. The ready button exposes its label and price and takes a
 * click. The loading button stays enabled but exposes no text, and its click reaches nobody. The
 * disabled button carries the Disabled flag. The activity is built with the test instance, so the
 * choreographer pause it sets must be undone in close for later tests in the same JVM.
 */
package com.cysanex.fid.android.design.components.compose.m3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class AddToCartComponentTest {

    // A loading button's spinner animates for ever: paused once the window is up, the choreographer gives no frame unless the clock moves.
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { ShadowChoreographer.setPaused(true) }
    private val activity = controller.get()

    @After
    fun close() {
        // Destroy first, then idle so the disposals the destruction queues run before the
        // choreographer starts giving frames again.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aLoadingButtonSwallowsItsClickADisabledOneIsLockedAndAnEmptyPriceShowsNoBadge() {
        val clicks = mutableListOf<String>()
        activity.setContent {
            Column {
                AddToCartComponent(price = "2,54 €", text = "Ajouter") { clicks += "ready" }
                AddToCartComponent(price = "", text = "Ajouter", isLoading = true) { clicks += "loading" }
                AddToCartComponent(price = "", text = "Indisponible", enabled = false) { clicks += "disabled" }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search of the view tree for the first view that implements ViewRootForTest,
        // which is the Compose host set by setContent; null if there is none.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // With the choreographer paused no frame runs layout, so measure and layout are forced
        // before reading semantics; the assertions rely on the buttons coming back in the Column's
        // order.
        val buttons = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

        // the loading button keeps its colours (it stays enabled) but shows its spinner instead of its label
        assertEquals(listOf(listOf("Ajouter", "2,54 €"), emptyList(), listOf("Indisponible")),
            buttons.map { button -> button.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        // A button is enabled when its config has no Disabled entry, which gives true, true, false
        // here.
        assertEquals(listOf(true, true, false), buttons.map { SemanticsProperties.Disabled !in it.config })
        // Clicks the ready and the loading buttons; only "ready" may be recorded, which proves the
        // loading one swallows its click.
        buttons.take(2).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("ready"), clicks)
    }
}
