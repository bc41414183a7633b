/*
 * Checks how available delivery slot rows render selection, loading, cut-off and fullness. The
 * activity is built once per test instance with the Robolectric choreographer paused. nodes()
 * drains the looper, lays out the Compose root and returns all unmerged semantics nodes, and
 * shown() flattens them into texts followed by content descriptions. close() destroys the activity
 * and then unpauses the choreographer.
 */
package com.cysanex.fid.android.design.components.compose.slot

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.design.config.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class SlotAvailableTest {

    // A loading slot's spinner animates for ever: paused once the window is up, the choreographer gives no frame unless the clock moves.
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { ShadowChoreographer.setPaused(true) }
    /**
     * The same activity the test composes into and nodes() reads from.
     */
    private val activity = controller.get()

    @After
    fun close() {
        // The activity is taken down and its queued work drained before the choreographer is
        // unpaused; setPaused is a static setting, so it is restored here.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(false)
    }

    private fun nodes(): List<SemanticsNode> {
        // This drain relies on the paused choreographer, as the field comment explains, to finish
        // rather than keep running the spinner's frames.
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val owner = root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }
        return owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun shown() = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    @Test
    fun theSelectedSlotIsCheckedALoadingOneHidesItsPriceAndACutOffReplacesFewPlacesLeft() {
        activity.setContent {
            Column {
                // Three rows given as price, selected, loading: 4,90 is selected, 5,90 is plain
                // with a 20-minute cut-off, and 6,90 is selected and loading. All three rows are
                // almost full.
                listOf(Triple("4,90 €", true, false), Triple("5,90 €", false, false), Triple("6,90 €", true, true)).forEach { (price, selected, loading) ->
                    SlotAvailable(
                        isSelected = selected, isLoading = loading, unavailableProductsCount = 0, isGreen = false,
                        isCollabDelivery = false, cutOffTimeOutInMinutes = if (price == "5,90 €") 20 else null,
                        isAlmostFull = true, hasLessWaiting = false, start = "08:00", end = "09:00", price = price, isMirror = false
                    )
                }
            }
        }
        val shown = shown()

        // Two rows are selected but only one reads as selected, so the loading row does not
        // announce its selection.
        assertEquals(1, shown.count { it == activity.getString(R.string.service_slot_selected_accessibility) })
        // The loading row's 6,90 price is absent, since a loading slot hides its price.
        assertEquals(listOf("4,90 €", "5,90 €"), shown.filter { it.endsWith(" €") })
        // Only the 5,90 row has a cut-off, which it reads as the cut-off string with 20.
        assertEquals(1, shown.count { it == "Service slot cutoff 20" })
        // All three rows are almost full but only two read as few places left, because the cut-off
        // row shows its cut-off instead.
        assertEquals(2, shown.count { it == activity.getString(R.string.service_slot_few_places_left) })
    }
}
