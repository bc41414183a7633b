/*
 * Stacks callLoyaltyBonusHeader over callDefaultLoyaltyBonusView in a Column, passing an empty
 * list, false and an onBonusCall that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt6 {
  @JvmField
  val defaultBonusPreviewColumn: @Composable () -> Unit = @Composable {
    Column {
      callLoyaltyBonusHeader()

      callDefaultLoyaltyBonusView(listOf(), false, onBonusCall = {})
    }
  }
}
