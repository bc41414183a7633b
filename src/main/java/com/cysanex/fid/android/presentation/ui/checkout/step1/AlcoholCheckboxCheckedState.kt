/*
 * Returns a new Compose state for the alcohol checkbox's checked flag, unchecked on every call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AlcoholCheckboxCheckedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
