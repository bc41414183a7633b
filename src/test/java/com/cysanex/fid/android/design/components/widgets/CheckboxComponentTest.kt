/*
 * Checks the view-based checkbox and its toggleState helper. The first test binds a model and
 * wires a click listener that flips the model and rebinds. After each step it reads the image's
 * drawable resource and the label's text and visibility. As the test name says, a click goes to
 * the caller, which decides the next state and pushes it back through bind.
 */
package com.cysanex.fid.android.design.components.widgets

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.design.config.R
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.type.toggleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckboxComponentTest {

    @Test
    fun boxFollowsTheBoundStateAndAClickGoesToTheCaller() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val checkbox = CheckboxComponent(activity).also { activity.setContentView(it) }
        val box = checkbox.requireViewById<ImageView>(R.id.checkbox_image)
        val label = checkbox.requireViewById<TextView>(R.id.checkbox_text)

        var model = CheckboxComponent.CheckboxModel(state = CheckboxState.UNCHECKED, label = "Drive")
        checkbox.bind(model)
        // The listener reads isChecked before rebinding, so an unchecked box becomes CHECKED and a
        // checked one becomes UNCHECKED.
        checkbox.setOnCheckboxClickListener {
            model = model.copy(state = if (checkbox.isChecked) CheckboxState.UNCHECKED else CheckboxState.CHECKED)
            checkbox.bind(model)
        }
        assertFalse(checkbox.isChecked)
        // Robolectric's drawable shadow records the resource id each drawable was created from,
        // here the platform's off and on checkbox backgrounds.
        assertEquals(android.R.drawable.checkbox_off_background, shadowOf(box.drawable).createdFromResId)
        assertEquals("Drive", label.text.toString())
        assertEquals(View.VISIBLE, label.visibility)

        checkbox.performClick()
        assertTrue(checkbox.isChecked)
        assertEquals(android.R.drawable.checkbox_on_background, shadowOf(box.drawable).createdFromResId)

        // a model without a label hides the label
        checkbox.bind(CheckboxComponent.CheckboxModel(state = CheckboxState.CHECKED))
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun toggleStateTicksAnUncheckedBoxAndUnticksACheckedOne() {
        val unchecked = CheckboxComponent.CheckboxUIViewModel(checkboxState = CheckboxState.UNCHECKED)
        assertEquals(CheckboxState.CHECKED, unchecked.toggleState().checkboxState)
        // Toggling twice returns the box to UNCHECKED.
        assertEquals(CheckboxState.UNCHECKED, unchecked.toggleState().toggleState().checkboxState)
    }
}
