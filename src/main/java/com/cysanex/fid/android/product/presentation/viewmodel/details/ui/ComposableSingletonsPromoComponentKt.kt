/*
 * Holds two shared composables: the drive-unavailable promo message with a fixed price string, and
 * the price-mismatch promo content.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPromoComponentKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    showPromoUnavailableForDriveMessage(price = "62,69 $")
  }

  internal val `lambda-2`: @Composable () -> Unit = {
        showPriceDoesNotMatchPromoContent()
      }
}
