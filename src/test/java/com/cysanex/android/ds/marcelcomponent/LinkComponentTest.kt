/*
 * Renders an enabled underlined link and a disabled small link and reads the merged semantics
 * tree. It keeps the nodes that expose a click action and keys them by their joined text. The
 * enabled one must lack the Disabled property and the disabled one must carry it. Invoking the
 * enabled link's action must record only its own callback.
 */
package com.cysanex.android.ds.marcelcomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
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

@RunWith(RobolectricTestRunner::class)
class LinkComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEnabledLinkOpensWhileADisabledOneIsLocked() {
        // Each link's callback appends its own label, so the list shows which callbacks ran and in
        // what order.
        val clicks = mutableListOf<String>()
        activity.setContent {
            Column {
                LinkComponent(data = LinkData(text = "En savoir plus", type = LinkType.UNDERLINE)) { clicks += "enabled" }
                LinkComponent(data = LinkData(text = "Indisponible", size = LinkSize.SMALL, enabled = false)) { clicks += "disabled" }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Lays out, then takes the merged tree so each link's text sits on its clickable node;
        // nodes with equal joined text would collapse into one map entry.
        val links = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
            .associateBy { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }

        // The disabled link is still in the map, which means it keeps its click action and is
        // marked only by the Disabled property.
        assertEquals(setOf("En savoir plus"), links.filterValues { SemanticsProperties.Disabled !in it.config }.keys)
        assertEquals(setOf("Indisponible"), links.filterValues { SemanticsProperties.Disabled in it.config }.keys)
        // getValue throws if no clickable node carries exactly this text.
        links.getValue("En savoir plus").config[SemanticsActions.OnClick].action!!.invoke()
        // Only the enabled link is invoked, so the list holds just its label.
        assertEquals(listOf("enabled"), clicks)
    }
}
