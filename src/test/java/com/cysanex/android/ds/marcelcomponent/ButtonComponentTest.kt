/*
 * Composes design-system buttons in a Robolectric activity and reads them back through the merged
 * semantics tree: buttons are found by role and text, clicks are fired through their click action,
 * and enabled state and loading spinners are read from semantics properties.
 */
package com.cysanex.android.ds.marcelcomponent

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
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

    /**
     * JUnit makes a new instance per test, so each test gets its own resumed activity and click
     * log.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    private val clicks = mutableListOf<String>()

    @After
    fun close() {
        // Tears the activity down and drains the main looper so the work the teardown queues runs
        // before the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Idling the main looper first lets pending composition and layout finish before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Searches the view tree depth first for the first Compose root; with merging on, a
        // button's text joins the button's own node.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * single fails the test when no button, or more than one, carries the title.
     */
    private fun button(title: String) = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true
    }

    private fun isEnabled(node: SemanticsNode) = SemanticsProperties.Disabled !in node.config

    /**
     * Counts nodes with progress-bar range info; the click test expects none, so neither
     * call-to-action shows a spinner.
     */
    private fun spinners() = nodes().count { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @Test
    fun theCmsCallToActionButtonsShowTheirTitleAndReportTheirClick() {
        activity.setContent {
            Column {
                PrimaryButtonComponent(title = "Découvrir") { clicks += "primary" }
                SecondaryButtonComponent(title = "Plus tard") { clicks += "secondary" }
            }
        }

        // Invokes the click action directly, without a touch, so the log records the order of
        // these calls.
        button("Découvrir").config[SemanticsActions.OnClick].action!!.invoke()
        button("Plus tard").config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("primary", "secondary"), clicks)
        assertEquals(0, spinners())
    }

    @Test
    fun aDisabledButtonIsGreyedOutOfUseWhileAnEnabledOneStaysUsable() {
        activity.setContent {
            Column {
                SecondaryButton(text = "Annuler", isEnabled = false) { clicks += "disabled" }
                TertiaryButton(text = "Aide") { clicks += "enabled" }
            }
        }

        assertFalse(isEnabled(button("Annuler")))
        assertTrue(isEnabled(button("Aide")))
    }
}
