/*
 * Tests the two-option segmented control by tapping its segments in sequence. tap finds the single
 * clickable merged node whose texts include the given text and invokes its click, idling before
 * and after so the selection change recomposes. Starting on the second segment, the taps Madame,
 * Monsieur, Monsieur, Madame must report only Monsieur and then Madame. This means a tap on the
 * already selected segment is not reported, and a reported tap makes its segment the selected one.
 */
package com.cysanex.fid.android.design.components.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
class SegmentedControlTwoOptionsTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Tearing down the activity lifecycle and idling stops composition work from leaking past
        // the test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the segment that shows text, as a finger would. */
    private fun tap(text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Layout is forced so the semantics reflect the selection set by the previous tap.
        val owner = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        // `single` fails if the text matches no clickable segment or more than one, and `== true`
        // skips nodes that have no text.
        owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSegmentReportsItsTapOnlyWhenItWasNotSelected() {
        val picked = mutableListOf<String>()
        // the account profile's civility: a saved "Madame" starts on the second segment
        activity.setContent {
            SegmentedControlTwoOptions(
                firstSegmentedControlItem = SegmentedControlItem(text = "Monsieur", onClick = { picked += "Monsieur" }),
                secondSegmentedControlItem = SegmentedControlItem(text = "Madame", onClick = { picked += "Madame" }),
                selectedItemPosition = SelectedItemPosition.SECOND
            )
        }

        // Madame is already selected, so this tap must not be reported.
        tap("Madame")
        // This tap is reported and moves the selection to the first segment.
        tap("Monsieur")
        // Monsieur is now the selected segment, so the repeated tap is ignored.
        tap("Monsieur")
        tap("Madame")

        // Tracing the four taps gives: ignored, Monsieur, ignored, Madame.
        assertEquals(listOf("Monsieur", "Madame"), picked)
    }
}
