/*
 * Checks an error message view. bindViewModel fills the title and primary button from the model
 * and hides the image and secondary button it leaves out. initListeners routes the primary button
 * to the first lambda, and toggleActionButton flips that button's enabled state.
 */
package com.cysanex.fid.android.design.components.widgets

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageComponentTest {

    @Test
    fun errorMessageShowsItsPartsAndItsRetryCanBeDisabled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val message = MessageComponent(activity).also { activity.setContentView(it) }
        var retries = 0
        // Four positional values are given: the first is null, followed by the title, a text and
        // the primary label; no secondary label is given.
        message.bindViewModel(MessageComponent.MessageViewModel(null, "Oops", "Try again later", "Retry", type = MessageComponent.Type.ERROR))
        // Only the first of the three lambdas is counted, since the retry button is the only one
        // clicked.
        message.initListeners({ retries++ }, {}, {})

        val retry = message.requireViewById<TextView>(R.id.message_primary_button)
        assertEquals("Oops", message.requireViewById<TextView>(R.id.message_title).text.toString())
        assertEquals("Retry", retry.text.toString())
        // the parts that the model leaves out are hidden
        assertEquals(View.GONE, message.requireViewById<View>(R.id.message_image).visibility)
        assertEquals(View.GONE, message.requireViewById<View>(R.id.message_secondary_button).visibility)

        retry.performClick()
        assertEquals(1, retries)
        // Disabling and re-enabling act on the same button instance fetched above.
        message.toggleActionButton(false)
        assertFalse(retry.isEnabled)
        message.toggleActionButton(true)
        assertTrue(retry.isEnabled)
    }
}
