/*
 * Builds a composable lambda that stacks callLoyaltyBonusHeader above callLoadingLoyaltyBonusView
 * in a Column; ComposableSingletonsLoyaltyBonusKt11 hands it to a Surface.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt10 {
  @JvmField
  val loadingBonusPreviewColumn: @Composable () -> Unit = @Composable {
    Column {
      callLoyaltyBonusHeader()

      callLoadingLoyaltyBonusView()
    }
  }
}
