package com.cysanex.fid.android.presentation.ui.codePromo

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Holds each composable lambda once, so every call reuses the same instance.
 */
object ComposableSingletonsCodePromoEmptyScreenKt {
    // Empty promo code screen on its own
    val lambda_1: @Composable () -> Unit = {
        CodePromoEmptyScreen()
    }

    // Empty promo code screen wrapped in a default Surface
    val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
