/*
 * Adapts a FocusManager into a callback that takes an Offset and clears the current focus.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

class ClearFocusAction(private val focusManager: FocusManager) :
    (Offset) -> Unit {
    /**
     * The offset is ignored, so every call clears focus the same way.
     */
    fun clearFocus(offset: Offset) {
        focusManager.clearFocus()
    }

    override operator fun invoke(value: Offset) {
        clearFocus(value)
    }
}
