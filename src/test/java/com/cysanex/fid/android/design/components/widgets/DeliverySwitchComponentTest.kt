/*
 * Checks the two-option delivery switch. The first option starts checked, and a tap on the second
 * checks it alone. The listener records every option it is told and hears exactly one change, even
 * when the selected option is tapped again.
 */
package com.cysanex.fid.android.design.components.widgets

import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import app.design.config.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliverySwitchComponentTest {

    @Test
    fun tappingAnOptionSelectsItAloneAndTellsTheListenerOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val switch = DeliverySwitchComponent(activity).also { activity.setContentView(it) }
        val first = switch.requireViewById<CheckedTextView>(R.id.switch_first_option)
        val second = switch.requireViewById<CheckedTextView>(R.id.switch_second_option)
        val told = mutableListOf<DeliverySwitchComponent.Option>()
        // Collects each reported option, so a repeated notification would show up as an extra
        // entry.
        switch.setOnOptionChangedListener { told += it }

        assertTrue(first.isChecked)
        assertFalse(second.isChecked)

        second.performClick()
        assertFalse(first.isChecked)
        assertTrue(second.isChecked)

        // the selected option tapped again changes nothing
        second.performClick()
        assertEquals(listOf(DeliverySwitchComponent.Option.SECOND), told)
        // selectedOption agrees with the checked view after both taps.
        assertEquals(DeliverySwitchComponent.Option.SECOND, switch.selectedOption)
    }
}
