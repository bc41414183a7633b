/*
 * Inflates the text field demo. It has the same checkbox-driven enable toggle as the text area
 * demo, a ten-character limit on four inputs, and a picker that offers four country names.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.children
import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.type.toggle
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.demo.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import app.binding2.TextFieldComponentBinding as ComponentTextFieldBinding

fun Activity.getTextFieldDemoView(): View =
    inflateBinding(ComponentTextFieldBinding::inflate) { binding ->
        var myState = CheckboxComponent.CheckboxModel(
            state = CheckboxState.CHECKED,
            label = "Enabled: "
        )

        binding.checkboxWithText.bind(myState)

        binding.checkboxWithText.setOnCheckboxClickListener {

            val newState = myState.toggle()

            binding.checkboxWithText.bind(newState)

            // Without this, every click would toggle from the initial model, so the result would
            // never change after the first click.
            myState = newState

            binding.root.children
                .filter { it is TextInputLayout }
                .forEach {
                    it.isEnabled = newState.state.isChecked()
                }
        }

        val endIconsList = listOf(
            binding.textInputNoImage,
            binding.textInputImageStart,
            binding.textInputImageEnd,
            binding.textInputImageBoth
        )

        endIconsList.forEach {
            // `editText!!` throws if any of these layouts holds no edit text. The limit watcher is
            // placed on that inner field, and the error shows on the layout itself.
            it.attachCharacterLimit(it.editText!!)
        }

        val items = listOf("France", "Espagne", "Allemagne", "Italie")
        // Because of the safe cast, a picker whose field is not a MaterialAutoCompleteTextView
        // gets no adapter and raises no error.
        val adapter = ArrayAdapter(this, R.layout.simple_list_item, items)
        (binding.textInputPicker.editText as? MaterialAutoCompleteTextView)
            ?.setAdapter(adapter)
    }
