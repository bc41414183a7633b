/*
 * Wraps the selected column lambda from ComposableSingletonsLoyaltyBonusKt8 in a Surface, passing
 * that stored instance directly as the content.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt9 {
  @JvmField
  val selectedBonusPreview: @Composable () -> Unit = @Composable {
    Surface(content = ComposableSingletonsLoyaltyBonusKt8.selectedBonusPreviewColumn)
  }
}
