/*
 * Robolectric tests of SwitchComponent's state. Each test gets a fresh component from switch(),
 * binds a SwitchUIViewModel, and then reads the label TextView and the inner SwitchCompat back by
 * id. One test clicks the switch and checks that the checked state, the label text and the
 * listener all follow. The other binds a disabled model and checks the switch's enabled flag and
 * the label's colour.
 */
package com.cysanex.fid.android.design.components.widgets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.design.config.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchComponentStateTest {

    /**
     * Builds a fresh component and sets it as the content of a started AppCompatActivity, so each
     * test has its own view tree inflated against a themed context.
     */
    private fun switch(): SwitchComponent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return SwitchComponent(activity).also { activity.setContentView(it) }
    }

    @Test
    fun togglingShowsTheTextOfTheNewStateAndTellsTheListener() {
        val component = switch()
        val told = mutableListOf<Boolean>()
        // The listener is set before bind, so told would also record any call made during bind.
        // The final expectation of exactly [true] shows that bind reports nothing and the click
        // reports once.
        component.onCheckedChangeListener = { told += it }
        component.bind(SwitchComponent.SwitchUIViewModel(isOn = false, textOn = "Activé", textOff = "Désactivé"))
        val text = component.requireViewById<TextView>(R.id.switch_text)
        assertEquals("Désactivé", text.text.toString())

        // The click goes to the inner SwitchCompat, not to the component, and that is what flips
        // the state and updates the label.
        component.requireViewById<SwitchCompat>(R.id.item_switch).performClick()

        assertTrue(component.isOn())
        assertEquals("Activé", text.text.toString())
        assertEquals(listOf(true), told)
    }

    @Test
    fun aDisabledSwitchIsNotEnabledAndGreysItsText() {
        val component = switch()
        component.bind(SwitchComponent.SwitchUIViewModel(isOn = true, textOn = "Activé", textOff = "Désactivé", switchEnabled = false))
        val item = component.requireViewById<SwitchCompat>(R.id.item_switch)
        val text = component.requireViewById<TextView>(R.id.switch_text)

        assertFalse(item.isEnabled)
        // The model is on, so the label keeps the on text. Being disabled only changes its colour
        // to ds_grey_20.
        assertEquals(component.context.getColor(R.color.ds_grey_20), text.currentTextColor)
        assertEquals("Activé", text.text.toString())
    }
}
