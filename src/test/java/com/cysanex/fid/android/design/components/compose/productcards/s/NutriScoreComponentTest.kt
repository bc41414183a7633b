/*
 * Checks, under Robolectric, which content descriptions two nutri-score badges expose to
 * accessibility. A B badge and a disabled N badge are composed in one theme, and the main looper
 * is drained so the composition runs. The test then walks the window's view tree to the Compose
 * root and reads every unmerged semantics node.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NutriScoreComponentTest {

    @Test
    fun theBadgeReadsOutItsGradeEnabledOrNotAndAnUnknownGradeToo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            oneAppTheme {
                NutriScoreComponent(nutriScore = ProductNutriScore.B)
                NutriScoreComponent(nutriScore = ProductNutriScore.N, enabled = false)
            }
        }
        // Draining the main looper runs the composition queued by setContent, so the semantics
        // tree is populated before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search for the first view implementing ViewRootForTest, the Compose host
        // that owns the semantics tree; it returns null when none is found, which the !! below
        // turns into a test failure.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val read = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The order follows the node traversal, so B precedes N, and disabling the N badge neither
        // drops nor changes its description.
        assertEquals(listOf("Nutriscore B", "Nutriscore N"), read)
    }
}
