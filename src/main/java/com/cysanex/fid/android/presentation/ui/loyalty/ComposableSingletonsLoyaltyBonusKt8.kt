/*
 * Stacks callLoyaltyBonusHeader over callLoyaltyBonusSelectedView in a Column, passing true, true,
 * an empty list, false and an onBonusCall that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt8 {
  @JvmField
  val selectedBonusPreviewColumn: @Composable () -> Unit = @Composable {
    Column {
      callLoyaltyBonusHeader()

      callLoyaltyBonusSelectedView(true, true, listOf(), false, onBonusCall = {})
    }
  }
}
