/*
 * A Robolectric test of StandardPickerComponent inflated from the demo layout
 * component_standard_picker_static and then rebound twice through setModel. After each step it
 * checks the label, the description, the sticker icon, the enabled flags and the label colour. The
 * label and description references are taken once and reused across both rebinds, so the
 * assertions also show that setModel updates the existing child views. A final click checks that
 * the enabled model's onClickListener is reached.
 */
package com.cysanex.fid.android.design.components.widgets.picker

import android.view.View
import android.widget.TextView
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
class StandardPickerComponentTest {

    @Test
    fun theDemosPickerGreysOutWhenDisabledAndShowsTheErrorTone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the demo's static picker, built from its layout's attributes
        activity.setContentView(R.layout.component_standard_picker_static)
        val picker = activity.requireViewById<StandardPickerComponent>(R.id.standard_picker)
        val label = picker.requireViewById<TextView>(R.id.standard_picker_label)
        val description = picker.requireViewById<TextView>(R.id.standard_picker_description)
        fun color(id: Int) = activity.getColor(id)
        assertEquals("Drive", label.text.toString())
        assertEquals("Retrait en magasin dès 2h", description.text.toString())
        assertTrue(picker.isEnabled)
        assertEquals(color(R.color.ds_primary_dark), label.currentTextColor)
        // The picker from the static layout starts with its sticker icon hidden.
        assertEquals(View.GONE, picker.requireViewById<View>(R.id.standard_sticker_icon).visibility)

        var picked = 0
        // ErrorVariant with isEnabled false: the label reads ds_grey_20, not the error tone, and
        // both the picker and its label are disabled. No description is passed, so the description
        // is GONE.
        picker.setModel(StandardPickerComponent.UiModel(variant = StandardPickerComponent.PickerVariant.ErrorVariant,
            icon = R.drawable.ds_ic_placeholder, label = "Livraison", isEnabled = false, onClickListener = { picked++ }))
        assertFalse(picker.isEnabled)
        assertFalse(label.isEnabled)
        assertEquals(color(R.color.ds_grey_20), label.currentTextColor)
        assertEquals(View.GONE, description.visibility)

        // Same variant, now enabled and with isEnabledSticker true. The label takes ds_red_dark
        // and the sticker icon becomes visible.
        picker.setModel(StandardPickerComponent.UiModel(variant = StandardPickerComponent.PickerVariant.ErrorVariant,
            icon = R.drawable.ds_ic_placeholder, label = "Livraison", isEnabledSticker = true, onClickListener = { picked++ }))
        assertTrue(label.isEnabled)
        assertEquals(color(R.color.ds_red_dark), label.currentTextColor)
        assertEquals(View.VISIBLE, picker.requireViewById<View>(R.id.standard_sticker_icon).visibility)
        // picked is shared by both models' listeners. The single click, made on the enabled
        // picker, brings it to 1.
        picker.performClick()
        assertEquals(1, picked)
    }
}
