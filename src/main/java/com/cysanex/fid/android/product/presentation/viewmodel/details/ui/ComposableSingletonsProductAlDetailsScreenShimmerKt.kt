/*
 * Holds one shared composable lambda that draws the non-food product details loading shimmer,
 * taking no inputs.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable

public object ComposableSingletonsProductAlDetailsScreenShimmerKt {
  @JvmField
  public val shimmerPlaceholder: @Composable () -> Unit = @Composable {
    NonFoodProductDetailsScreenShimmer()
  }
}
