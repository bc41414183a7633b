/*
 * Events a form emits: a payload-free event, a text-field value change, or a memo string to add.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.text.input.TextFieldValue

sealed interface FormEvent {
    object OnNoArgEvent : FormEvent

    data class OnValueChange(
        val newTextFieldValue: TextFieldValue
    ) : FormEvent

    data class OnMemoAddClick(
        val memoToAdd: String
    ) : FormEvent
}
