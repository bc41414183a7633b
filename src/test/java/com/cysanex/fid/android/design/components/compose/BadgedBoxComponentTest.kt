/*
 * Tests BadgedBoxComponent by rendering it in a Robolectric activity and reading its unmerged
 * semantics tree. With the badge flag on, the descriptions and texts must read "Notifications"
 * then "3", and the single clickable node must call the click callback once. With the flag off,
 * only the icon's description remains, even though the count "3" is still passed in.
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
import app.design.config.R
import com.cysanex.fid.android.design.theme.oneAppTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgedBoxComponentTest {

    /**
     * Builds a new activity per call and idles the main looper so composition runs. It then
     * searches the view tree depth-first for the first ViewRootForTest, and `!!` fails if no
     * Compose host is found. Nodes are taken unmerged, so the icon and the badge text stay in
     * separate nodes.
     */
    private fun nodes(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppTheme(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Within each node, content descriptions come before texts, so the expected order depends both
     * on node order and on this concatenation.
     */
    private fun List<SemanticsNode>.read() = flatMap {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    @Test
    fun theBadgeShowsItsCountOnlyWhenAskedAndTheCircleOpensOnTap() {
        var taps = 0
        val shown = nodes {
            BadgedBoxComponent(true, "3", R.drawable.ds_ic_close, "Notifications", onBadgeBoxClicked = { taps++ })
        }
        assertEquals(listOf("Notifications", "3"), shown.read())
        // `single` throws if there is no clickable node or more than one, so it also checks that
        // the badge exposes exactly one tap target.
        shown.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)

        // The trailing lambda is the click callback, left empty because only the visible strings
        // are checked here.
        assertEquals(listOf("Notifications"), nodes { BadgedBoxComponent(false, "3", R.drawable.ds_ic_close, "Notifications") {} }.read())
    }
}
