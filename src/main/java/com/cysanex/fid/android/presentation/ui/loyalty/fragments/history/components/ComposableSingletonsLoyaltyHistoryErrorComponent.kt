/*
 * Holds one composable lambda, created once and shared, that draws LoyaltyHistoryErrorComponent
 * with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoyaltyHistoryErrorComponentKt` {
  internal val `lambda$-2073349980`: @Composable () -> Unit = {
    LoyaltyHistoryErrorComponent()
  }
}
