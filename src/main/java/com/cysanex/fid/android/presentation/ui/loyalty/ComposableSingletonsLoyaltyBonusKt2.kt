/*
 * Builds a Column lambda with callLoyaltyBonusHeader above callErrorLoyaltyBonusView, whose retry
 * is an empty lambda, so retrying here does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoyaltyBonusKt2 {
  @JvmField
  val errorBonusPreviewColumn: @Composable () -> Unit = @Composable {
    Column {
      callLoyaltyBonusHeader()

      callErrorLoyaltyBonusView(retry = {})
    }
  }
}
