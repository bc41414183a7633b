/*
 * Composes PdpModalBottomSheetContent directly, without the sheet around it, under OneAppThemeM3.
 * It checks through the unmerged semantics tree that the header title comes before the content
 * text. The close icon is the only clickable node, and clicking it must call onClose once.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdpModalBottomSheetTest {

    @Test
    fun theSheetContentShowsItsTitleAboveTheContentAndTheCloseIconCloses() {
        var closed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OneAppThemeM3 { PdpModalBottomSheetContent(headerTitle = "Conseils", onClose = { closed++ }) { Text("Au frais") } }
        }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Unmerged so that the title and the content stay separate nodes, read in tree order.
        val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        assertEquals(listOf("Conseils", "Au frais"), nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } })

        // single also proves there is exactly one clickable node.
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }
}
