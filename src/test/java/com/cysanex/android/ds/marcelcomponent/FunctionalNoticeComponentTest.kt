/*
 * Renders a Medium notice with a close callback and a Low notice in one Compose column, then reads
 * the unmerged semantics tree to check their texts. It invokes the only clickable node and checks
 * two things: the close callback ran once, and only the Low notice's text is left. Each read of
 * the tree first idles the main looper, so a recomposition caused by setContent or by the click is
 * applied before the texts are compared.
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
import androidx.compose.ui.semantics.SemanticsNode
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
class FunctionalNoticeComponentTest {

    /**
     * Built and resumed when the test instance is constructed, so each test method runs against
     * its own fresh activity.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Counts calls to the Medium notice's close callback and starts at 0 for each test instance.
     */
    private var closed = 0

    @After
    fun close() {
        // Drives the activity to destroyed, then idles the main looper so the work posted by the
        // teardown runs before the test ends.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Idling first applies any pending composition, so the tree read below reflects the latest
        // state rather than the previous frame.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search of the view hierarchy for the first view that implements
        // ViewRootForTest (the Compose host); it gives null if none is found, and the !! below
        // then throws.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The unmerged tree keeps each text in its own node, in tree order, so the title and
        // description of a notice appear as separate entries.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's Text property is a list of strings; nodes without it add nothing through orEmpty,
     * and the results are flattened in node order.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aMediumNoticeHidesItselfWhenClosedWhileALowOneStays() {
        activity.setContent {
            Column {
                FunctionalNoticeComponent(
                    priorityLevel = FunctionalNoticePriorityLevel.Medium("Paiement refusé", "Essayez une autre carte", onCloseClicked = { closed++ }),
                    type = FunctionalNoticeType.NEGATIVE
                )
                FunctionalNoticeComponent(
                    priorityLevel = FunctionalNoticePriorityLevel.Low("Solde insuffisant"),
                    type = FunctionalNoticeType.NEGATIVE
                )
            }
        }
        // The expected order follows composition order: the Medium notice's title and description,
        // then the Low notice's title.
        assertEquals(listOf("Paiement refusé", "Essayez une autre carte", "Solde insuffisant"), texts())

        // single() requires exactly one clickable node, the Medium notice's close; it would throw
        // if the Low notice also exposed a click. The action is invoked directly instead of
        // through a touch event.
        nodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(1, closed)
        // texts() idles again, so the Medium notice's removal has recomposed before the check.
        assertEquals(listOf("Solde insuffisant"), texts())
    }
}
