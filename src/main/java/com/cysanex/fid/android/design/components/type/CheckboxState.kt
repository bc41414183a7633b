/*
 * Converts CheckboxState to Boolean and flips it inside the two checkbox model types by copying
 * them.
 */
package com.cysanex.fid.android.design.components.type

import com.cysanex.fid.android.design.components.type.CheckboxState.CHECKED
import com.cysanex.fid.android.design.components.type.CheckboxState.UNCHECKED
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent

/**
 * Whether a checkbox is ticked.
 */
enum class CheckboxState { CHECKED, UNCHECKED }

/**
 * Only CHECKED maps to true.
 */
fun CheckboxState.asBoolean(): Boolean = this == CHECKED

fun CheckboxComponent.CheckboxUIViewModel.toggleState() = this.copy(
    checkboxState = when(checkboxState) {
        // Else covers UNCHECKED, so the flip always yields the other value.
        CHECKED -> UNCHECKED
        else -> CHECKED
    }
)

/** The same checkbox with its state flipped. */
fun CheckboxComponent.CheckboxModel.toggle() = copy(state = if (state == CHECKED) UNCHECKED else CHECKED)

/**
 * Same result as asBoolean.
 */
fun CheckboxState.isChecked(): Boolean = asBoolean()
