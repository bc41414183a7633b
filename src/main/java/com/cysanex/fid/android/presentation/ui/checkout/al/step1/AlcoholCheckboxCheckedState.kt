/*
 * Supplies a no-argument factory for Compose boolean state that starts false.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object AlcoholCheckboxCheckedState : () -> MutableState<Boolean> {
    /**
     * Each call creates a new, separate state instance.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
