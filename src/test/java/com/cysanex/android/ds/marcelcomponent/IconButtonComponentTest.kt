/*
 * Renders an enabled and a disabled icon button for each IconButtonType and reads the merged
 * semantics tree, keeping only nodes with the Button role. It checks which buttons are marked
 * disabled, then invokes the click action of every enabled one. Each enabled callback records its
 * type, so the result shows that each type fired exactly once, in declaration order, and that no
 * disabled button was clicked.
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
class IconButtonComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTypeIsUsableByDefaultAndLockedWhenDisabled() {
        // Filled only by the enabled buttons' callbacks; a disabled one firing would add a
        // duplicate type.
        val clicks = mutableListOf<IconButtonType>()
        activity.setContent {
            Column {
                // Two buttons per type, enabled first, so the tree alternates enabled and
                // disabled; the six-entry expectation below assumes three types.
                IconButtonType.values().forEach { type ->
                    val icon = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg
                    iconButtonComponent(iconRes = icon, tone = IconButtonTone.MAIN, type = type) { clicks += type }
                    iconButtonComponent(iconRes = icon, tone = IconButtonTone.MAIN, type = type, isEnabled = false) { clicks += type }
                }
            }
        }
        // Applies the pending composition before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // measureAndLayoutForTest lays the content out before the tree is read; with merging, each
        // button's children fold into one node that carries the Button role.
        val buttons = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

        // A button counts as usable when it has no Disabled property: for three types the expected
        // pattern is true, false repeated.
        assertEquals(listOf(true, false, true, false, true, false), buttons.map { SemanticsProperties.Disabled !in it.config })
        // Only nodes without Disabled are invoked, so a disabled button's lambda is never called
        // by the test itself.
        buttons.filter { SemanticsProperties.Disabled !in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(IconButtonType.values().toList(), clicks)
    }
}
