/*
 * Creates a fresh Compose state for the birth zip code error flag, starting false so no error
 * shows initially.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsBirthZipCodeErrorStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
