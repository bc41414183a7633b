package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new Compose boolean state set to false on each call, so the address input starts
 * collapsed.
 */
object IsAddressInputExpandedInitial :
    () -> MutableState<Boolean> {
    override operator fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
