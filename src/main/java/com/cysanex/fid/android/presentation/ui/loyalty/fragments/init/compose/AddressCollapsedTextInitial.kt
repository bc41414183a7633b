/*
 * Creates a new Compose state holding an empty string on each call, so the collapsed address text
 * starts blank.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AddressCollapsedTextInitial :
    () -> MutableState<String> {
    override operator fun invoke(): MutableState<String> =
        mutableStateOf("")
}
