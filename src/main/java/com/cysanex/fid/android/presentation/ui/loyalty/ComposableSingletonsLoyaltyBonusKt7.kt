/*
 * Wraps the default column lambda from ComposableSingletonsLoyaltyBonusKt6 in a Surface, reusing
 * that stored instance as the content.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt7 {
  @JvmField
  val defaultBonusPreview: @Composable () -> Unit = @Composable {
    Surface(content = ComposableSingletonsLoyaltyBonusKt6.defaultBonusPreviewColumn)
  }
}
