/*
 * A Robolectric test that TextAreaComponent fills its box with ds_grey_80 while disabled and
 * restores the fill it had before once it is enabled again.
 */
package com.cysanex.fid.android.design.components.widgets

import androidx.appcompat.app.AppCompatActivity
import app.design.config.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextAreaComponentStateTest {

    @Test
    fun aDisabledFieldIsFilledGreyAndGetsItsOwnFillBackWhenEnabled() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = TextAreaComponent(activity).also { activity.setContentView(it) }
        // Captures the starting fill, so the re-enabled state is compared with the field's own
        // colour rather than with a fixed one.
        val own = field.boxBackgroundColor

        field.isEnabled = false
        assertEquals(activity.getColor(R.color.ds_grey_80), field.boxBackgroundColor)

        field.isEnabled = true
        assertEquals(own, field.boxBackgroundColor)
    }
}
