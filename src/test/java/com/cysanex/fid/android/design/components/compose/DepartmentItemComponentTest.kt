/*
 * Tests DepartmentItemComponent under the Material 3 theme through its unmerged semantics. A row
 * with id "PROMO" and a click callback must expose an accessibility description followed by its
 * label, and one tap must call the callback once. A row given only a label must expose that label
 * and nothing else.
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
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DepartmentItemComponentTest {

    private fun nodes(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { oneAppThemeM3(content) }
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Nodes are taken unmerged, so the icon's description and the row's text are read from
        // separate nodes.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun List<SemanticsNode>.read() = flatMap {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    @Test
    fun thePromotionsRowHasItsIconAndOpensOnTapWhileAPlainDepartmentShowsItsLabelOnly() {
        var opened = 0
        val promo = nodes { DepartmentItemComponent(label = "Promotions", id = "PROMO", onItemClicked = { opened++ }) }
        // The expected strings are literal, so changing the accessibility wording or its resource
        // breaks this assertion.
        assertEquals(listOf("Accessibility open department Promotions", "Promotions"), promo.read())
        // `single` also checks that the promotions row has exactly one tap target.
        promo.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)

        // With no id and no callback, no description may appear, and the accented label must come
        // back unchanged.
        assertEquals(listOf("Épicerie"), nodes { DepartmentItemComponent(label = "Épicerie") }.read())
    }
}
