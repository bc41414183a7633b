/*
 * Wraps the error column lambda from ComposableSingletonsLoyaltyBonusKt2 in a Surface, reusing
 * that stored instance as the content.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt3 {
  @JvmField
  val errorBonusPreview: @Composable () -> Unit = @Composable {
    Surface(content = ComposableSingletonsLoyaltyBonusKt2.errorBonusPreviewColumn)
  }
}
