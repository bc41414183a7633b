package com.cysanex.fid.android.presentation.ui.checkout.al.step3.components

import androidx.compose.runtime.Composable

/**
 * The choose-slot click handler is empty, so a tap does nothing.
 */
val SlotSectionNoneLambda1: @Composable () -> Unit = {
    SlotSectionNone {}
}
