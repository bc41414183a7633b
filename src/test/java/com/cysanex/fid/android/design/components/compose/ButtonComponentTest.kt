/*
 * Tests button composables through their merged semantics. clickables composes the content in a
 * new activity and keeps only nodes with an OnClick action. The label and enabled extensions read
 * a node's texts and the absence of the Disabled flag. One test puts three buttons in one
 * composition and checks which of them are enabled, and that the enabled one's action counts a
 * click. The other test checks that TertiaryButton carries the caller's modifier onto its
 * clickable node.
 */
package com.cysanex.fid.android.design.components.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.oneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ButtonComponentTest {

    /** Composes the content in an activity and hands back its clickable semantics nodes. */
    private fun clickables(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the first view that is a ViewRootForTest, searched depth-first through
        // ViewGroups, or null if there is none, in which case the `!!` below fails.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merging folds each button's text into its clickable node, which is what lets label find
        // a button by its caption.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
    }

    /**
     * All texts are joined with the default ", " separator, and the result is null when a node has
     * no text.
     */
    private val SemanticsNode.label get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    /**
     * A node counts as enabled exactly when it has no Disabled flag.
     */
    private val SemanticsNode.enabled get() = SemanticsProperties.Disabled !in config

    @Test
    fun enabledButtonClicksWhileDisabledAndLoadingOnesDoNot() {
        var clicks = 0
        val buttons = clickables {
            // All three buttons bump the same counter, so a click reaching the wrong button would
            // show up as an extra count.
            SmallButton(onClick = { clicks++ }, text = "Enabled")
            LargeButton(onClick = { clicks++ }, text = "Disabled", isEnabled = false)
            // a secondary button keeps its label while loading (the primary one's spinner never settles)
            DsButton(onClick = { clicks++ }, type = ButtonType.Secondary, text = "Loading", isLoading = true)
        }
        // `single` fails if no clickable node or more than one carries this label.
        val enabled = buttons.single { it.label == "Enabled" }
        val disabled = buttons.single { it.label == "Disabled" }
        val loading = buttons.single { it.label == "Loading" }

        assertTrue(enabled.enabled)
        // The OnClick action is invoked directly, without any touch event.
        enabled.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)

        // Only the Disabled flag of this button is checked; its action is never invoked.
        assertFalse(disabled.enabled)

        // loading disables the button, so a click can't start a second load
        assertFalse(loading.enabled)
    }

    @Test
    fun tertiaryButtonTakesTheCallersModifier() {
        val buttons = clickables { TertiaryButton(modifier = Modifier.testTag("more"), onClick = {}, text = "More") }
        // The test tag set through the caller's modifier must show up on the merged clickable
        // node.
        assertEquals("more", buttons.single { it.label == "More" }.config.getOrNull(SemanticsProperties.TestTag))
    }
}
