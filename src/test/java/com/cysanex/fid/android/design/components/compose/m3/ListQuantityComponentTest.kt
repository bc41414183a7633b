/*
 * Composes a ListQuantityComponent under oneAppThemeM3 and reads its rows as the clickable nodes
 * of the merged semantics tree. The offered quantities run from the minimum to the maximum by the
 * increment, and a tapped row reports its quantity. When the selected quantity is not one of them,
 * no row is shown at all.
 */
package com.cysanex.fid.android.design.components.compose.m3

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
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListQuantityComponentTest {

    /**
     * Each call builds a fresh activity, idles so the first composition runs, and keeps only
     * merged nodes with an OnClick action.
     */
    private fun clickables(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppThemeM3(content = content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
    }

    /**
     * Label of a row, with several text pieces joined by ", "; null when it has no text.
     */
    private val SemanticsNode.label get() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun offersTheQuantitiesFromMinToMaxByStepAndReportsTheTappedOne() {
        val tapped = mutableListOf<Int>()
        val rows = clickables {
            // min 2, max 9, step 3 give 2, 5 and 8; the next, 11, passes 9, and the selected 5 is
            // one of them.
            ListQuantityComponent(selectedQuantity = 5, minQuantity = 2, maxQuantity = 9, incrementQuantity = 3, onClick = { tapped += it })
        }
        assertEquals(listOf("2", "5", "8"), rows.map { it.label })

        rows.single { it.label == "8" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(8), tapped)
    }

    @Test
    fun showsNothingWhenTheSelectedQuantityIsNotOffered() {
        // 4 is not in 2, 5, 8, so no clickable node exists.
        assertTrue(clickables { ListQuantityComponent(selectedQuantity = 4, minQuantity = 2, maxQuantity = 9, incrementQuantity = 3) }.isEmpty())
    }
}
