/*
 * Inflates the button demo layout and wires two behaviours: a checkbox that enables or disables
 * each Button child of the root, and a two-step loading toggle on each MaterialButton child. The
 * checkbox model lives in a local variable captured by its click listener, which replaces it with
 * a toggled copy on each click.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.core.view.children
import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.type.toggle
import com.cysanex.fid.android.design.components.extension.setLoading
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent.CheckboxModel
import com.google.android.material.button.MaterialButton
import app.binding2.ButtonsBinding as ComponentButtonBinding

internal fun Activity.getButtonDemoView(): View {
    return inflateBinding(ComponentButtonBinding::inflate) { binding ->
        var checkboxState = CheckboxModel(
            state = CheckboxState.CHECKED,
            label = "Enabled: "
        )
        binding.checkbox.bind(checkboxState)
        binding.checkbox.setOnCheckboxClickListener {
            checkboxState = checkboxState.toggle()
            binding.checkbox.bind(checkboxState)
            // MaterialButton extends Button, so this filter also covers the loading-demo buttons,
            // but only direct children of the root are reached.
            binding.root
                .children
                .filter { it is Button }
                .forEach {
                    it.isEnabled = checkboxState.state.isChecked()
                }
        }

        binding.root.children.forEach { button ->
            if (button is MaterialButton) {
                // First click shows the loading state, the next click restores the original look
                button.setOnClickListener {
                    // The current icon, text, gravity and padding are captured before
                    // setLoading(true) changes them, so the replacement listener can pass them
                    // back when loading is turned off.
                    val previousIcon = button.icon
                    val previousText = button.text.toString()
                    val previousIconGravity = button.iconGravity
                    val previousIconPadding = button.iconPadding

                    button.setLoading(true)

                    // Replacing the listener means the capture above runs only on the first click
                    // of each button.
                    button.setOnClickListener {
                        button.setLoading(
                            false,
                            previousIcon,
                            previousText,
                            previousIconGravity,
                            previousIconPadding
                        )
                    }
                }
            }
        }
    }
}
