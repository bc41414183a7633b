/*
 * Creates a fresh Compose state for the name text, starting as an empty string.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object NameStateInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
