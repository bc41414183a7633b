/*
 * Each call creates a separate Compose string state that starts empty, so instances are never
 * shared.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object OldPhoneValue : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
