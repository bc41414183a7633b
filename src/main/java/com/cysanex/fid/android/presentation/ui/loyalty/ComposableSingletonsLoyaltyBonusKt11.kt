/*
 * Wraps the loading column lambda from ComposableSingletonsLoyaltyBonusKt10 in a Surface, passing
 * that stored instance directly as the content.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt11 {
  @JvmField
  val loadingBonusPreview: @Composable () -> Unit = @Composable {
    Surface(content = ComposableSingletonsLoyaltyBonusKt10.loadingBonusPreviewColumn)
  }
}
