/*
 * Each call creates a separate Compose string state that starts at defaultCode, so calls never
 * share an instance.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.phone.defaultCode

private object NewPhoneCodeValue : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(defaultCode)
    }
}
