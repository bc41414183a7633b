/*
 * Checks the rating dialog end to end. Host is the activity the dialog reports to through its
 * Listener. The dialog is shown in the host's fragment manager and the looper drained so its view
 * exists. A star is then tapped, and validation confirms to the host and removes the dialog.
 */
package com.cysanex.fid.android.design.components.widgets

import android.os.Looper
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import app.design.config.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {

    /**
     * Counts each callback so the test can check for one confirmation and no cancellation.
     */
    class Host : AppCompatActivity(), RatingDialog.Listener {
        var confirmed = 0
        var cancelled = 0
        override fun onRatingConfirmed() { confirmed++ }
        override fun onRatingCancelled() { cancelled++ }
    }

    @Test
    fun starsSelectUpToTheTappedOneAndValidatingTellsTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = RatingDialog()
        dialog.show(host.supportFragmentManager, "rating")
        // show() commits a fragment transaction, and draining the looper runs it, after which
        // requireView works.
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        val stars = listOf(R.id.rating_one, R.id.rating_two, R.id.rating_three, R.id.rating_four, R.id.rating_five)
            .map { root.requireViewById<ImageButton>(it) }
        val validate = root.requireViewById<Button>(R.id.rating_valid_button)

        // nothing chosen yet: validating is disabled
        assertEquals(0, dialog.ratingValue())
        assertFalse(validate.isEnabled)

        // Tapping the fourth star, at index 3, gives a value of 4 and selects stars one to four.
        stars[3].performClick()
        assertEquals(4, dialog.ratingValue())
        assertEquals(listOf(true, true, true, true, false), stars.map { it.isSelected })
        assertTrue(validate.isEnabled)

        validate.performClick()
        // The looper is drained again so the dismissal runs before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.confirmed)
        assertEquals(0, host.cancelled)
        assertFalse(dialog.isAdded)
    }
}
