/*
 * Provides a composable lambda that draws ClearBasketComponent with a clear-basket click that does
 * nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.section

import androidx.compose.runtime.Composable

object ClearAllSectionSingletons {

    val clearAllSection: @Composable () -> Unit = {
        ClearBasketComponent(
            onClearBasketClicked = { },
        )
    }
}
