/*
 * Tests ServiceSet by composing it under OneAppTheme and keeping the merged clickable nodes,
 * labelled by their titles. An available, selected card must not be flagged Disabled, and its
 * click must call its own callback. An unavailable card must still be among the clickable nodes
 * but carry the Disabled flag.
 */
package com.cysanex.fid.android.design.components.compose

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
import com.cysanex.fid.android.design.theme.OneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceSetStateTest {

    private fun clickables(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This test uses OneAppTheme with a named content argument, unlike the oneAppTheme call in
        // the other tests.
        activity.setContent { OneAppTheme(content = content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merging places each card's title on its clickable node, and the filter keeps only nodes
        // that carry OnClick.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
    }

    private val SemanticsNode.label get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun anAvailableServiceIsPickedOnTapAndAnUnavailableOneTakesNoTap() {
        val picked = mutableListOf<String>()
        val cards = clickables {
            ServiceSet(
                serviceSetDataList = listOf(
                    ServiceSetData(title = "Drive", isSelected = true, onClick = { picked += "Drive" }),
                    ServiceSetData(title = "Livraison", isAvailable = false, onClick = { picked += "Livraison" })
                )
            )
        }
        val drive = cards.single { it.label == "Drive" }
        // Finding this card among clickables shows that an unavailable card keeps its OnClick
        // action.
        val delivery = cards.single { it.label == "Livraison" }
        assertTrue(SemanticsProperties.Disabled !in drive.config)
        // Written as a double negative, this asserts that the Disabled flag is present on the
        // unavailable card.
        assertFalse(SemanticsProperties.Disabled !in delivery.config)

        // Only the available card's action is invoked, so the picked list shows that the click
        // went to its own callback.
        drive.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("Drive"), picked)
    }
}
