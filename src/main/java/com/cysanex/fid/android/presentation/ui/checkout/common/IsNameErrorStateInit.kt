/*
 * Creates a fresh Compose state for the name error flag, starting false so no error shows
 * initially.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsNameErrorStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
