/*
 * Renders DepartmentsDetailsLazyContent in a bare LazyColumn on a plain ComponentActivity, with no
 * fragment or view model, and reads the texts back from the Compose semantics tree.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DepartmentsDetailsLazyContentTest {

    @Test
    fun aCategoryListedTwiceIsShownTwice() {
        // The sample list plus its first element again. The expected texts show the sample renders
        // Sacs then Cabas, and the repeat adds a second Sacs at the end.
        val categories = handBagCategorySample().let { it + it.first() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LazyColumn(content = DepartmentsDetailsLazyContent(categories, null, {}, {})) }
        // Runs the composition pending on the main looper before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Takes the first ViewRootForTest under the decor view, and !! fails if there is none.
        // Texts come out in node order, so the assertion checks order as well as content.
        val texts = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        assertEquals(listOf("Sacs", "Cabas", "Sacs"), texts)
    }
}
