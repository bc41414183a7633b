/*
 * Tests ProductDescription under the Material 3 theme. texts returns the joined text of every
 * unmerged node that has any, in the order the tree lists them. A short description must produce
 * exactly the title and then the body, with no expand or collapse label, and its Float callback
 * must fire at least once. A blank description must produce no text at all, not even the title.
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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDescriptionTest {

    private fun texts(content: @Composable () -> Unit): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppThemeM3(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // mapNotNull drops nodes that carry no Text, such as layout containers.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    @Test
    fun aShortDescriptionShowsUnderItsTitleWithoutExpandButtonAndABlankOneShowsNothing() {
        val positions = mutableListOf<Float>()
        val shown = texts {
            // The trailing lambda receives a Float, and each value is recorded so the test can
            // check that it was called.
            ProductDescription("Description", "Pâtes de blé dur", "Lire la suite", "Voir moins", Modifier) { positions += it }
        }
        // An exact list match, so the presence of "Lire la suite" or "Voir moins" would fail this
        // assertion.
        assertEquals(listOf("Description", "Pâtes de blé dur"), shown)
        assertEquals(true, positions.isNotEmpty())

        // A single space counts as blank, so the whole component, title included, must show
        // nothing.
        assertEquals(emptyList<String>(), texts { ProductDescription("Description", " ", "Lire la suite", "Voir moins", Modifier) {} })
    }
}
