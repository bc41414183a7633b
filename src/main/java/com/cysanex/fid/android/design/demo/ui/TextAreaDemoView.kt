/*
 * Inflates the text area demo. In it, a checkbox switches the screen's text input layouts between
 * enabled and disabled, and two inputs show an error past ten characters. The checkbox model lives
 * in a captured local variable. Each click toggles the model, rebinds the checkbox and applies the
 * new checked state to the layouts.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.type.toggle
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.google.android.material.textfield.TextInputLayout
import com.cysanex.fid.android.design.demo.databinding.ComponentTextAreaBinding

fun TextInputLayout.attachCharacterLimit(textView: TextView) {
    textView.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Null text counts as length 0. Typing an 11th character sets the error, and deleting
            // back to 10 clears it.
            if ((s?.length?:0) > 10) {
                error = "No More!"
            } else {error = null}
        }
    })
}

fun Activity.getTextAreaDemoView(): View =
    inflateBinding(ComponentTextAreaBinding::inflate) { binding ->
        var myState = CheckboxComponent.CheckboxModel(
            state = CheckboxState.CHECKED,
            label = "Enabled: "
        )

        binding.checkboxWithText.bind(myState)

        binding.checkboxWithText.setOnCheckboxClickListener {

            val newState = myState.toggle()

            binding.checkboxWithText.bind(newState)

            // The new state is stored so the next click toggles from it and not from the initial
            // CHECKED model.
            myState = newState

            // Apply the enabled state to every text input layout
            binding.root.children
                .filter { it is TextInputLayout }
                .forEach {
                    // Only direct children of the root are matched, so a nested TextInputLayout
                    // keeps its enabled state.
                    it.isEnabled = newState.state.isChecked()
                }
        }

        binding.textInputNoImage.attachCharacterLimit(binding.textInputNoImageEditText)
        binding.textInputImageStart.attachCharacterLimit(binding.textInputImageStartEditText)
    }
