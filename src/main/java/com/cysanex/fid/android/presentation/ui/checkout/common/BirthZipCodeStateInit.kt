/*
 * Creates a fresh Compose state for the birth zip code text, starting empty.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BirthZipCodeStateInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
