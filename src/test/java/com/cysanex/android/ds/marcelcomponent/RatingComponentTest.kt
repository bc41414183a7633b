/*
 * Renders three ratings and finds each one's review count by its displayed text in the merged
 * semantics tree. The first is enabled with a callback, the second is disabled with a callback,
 * and the third has no callback. Only the first count may expose a click action, and invoking it
 * must increment the counter once. The other two must expose no click action at all.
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingComponentTest {

    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * Incremented by 1 from the enabled rating and by 100 from the disabled one, so a wrong call
     * shows as a count of 100 or more.
     */
    private var reviewsOpened = 0

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Idles before reading so the composition from setContent is applied.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merged, so a count's text and any click action end up on the same node.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Throws unless exactly one node's Text list contains this exact string.
     */
    private fun count(text: String) = nodes().single { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    }

    @Test
    fun theReviewCountOpensTheReviewsOnlyWhenEnabledWithACallback() {
        activity.setContent {
            Column {
                // The test expects 12345 to render as "(12 345)", in brackets with the digits
                // grouped by three.
                RatingComponent(grade = 3.6, reviewCount = 12345, onReviewsClicked = { reviewsOpened++ })
                // Disabled but given a callback, so the missing click action can only come from
                // isEnabled being false.
                RatingComponent(grade = 4.0, reviewCount = 7, isEnabled = false, onReviewsClicked = { reviewsOpened += 100 })
                // No callback, to check that a missing callback alone removes the click action.
                RatingComponent(grade = 1.0, reviewCount = 3)
            }
        }

        // The click action is invoked directly, without a touch event.
        count("(12 345)").config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(1, reviewsOpened)
        assertFalse(SemanticsActions.OnClick in count("(7)").config)
        assertFalse(SemanticsActions.OnClick in count("(3)").config)
    }
}
