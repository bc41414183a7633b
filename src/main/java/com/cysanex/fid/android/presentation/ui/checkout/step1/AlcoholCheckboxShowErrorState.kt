/*
 * Creates a new Compose state, initially false, that records whether the alcohol checkbox error is
 * shown.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AlcoholCheckboxShowErrorState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
