/*
 * User actions from a memo list input; being sealed, a when over them can cover all three without
 * an else branch.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.ui.text.input.TextFieldValue

sealed interface MemoListInputActions {
    data class OnValueChange(val newTextFieldValue: TextFieldValue) : MemoListInputActions

    object OnMemoInputClick : MemoListInputActions

    data class OnMemoAddClick(val memoToAdd: String) : MemoListInputActions
}
