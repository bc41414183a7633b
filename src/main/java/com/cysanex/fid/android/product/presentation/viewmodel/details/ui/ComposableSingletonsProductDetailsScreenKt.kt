/*
 * Keeps composable lambdas as shared single instances: the first two draw loading shimmers, the
 * other four draw nothing, and the last two run with a LazyItemScope receiver so they can fill
 * lazy-list item slots.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductDetailsScreenKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    DetailsScreenDataLoadingShimmerLayout()
  }

  internal val `lambda-2`: @Composable () -> Unit = {
    LoadingPromoShimmerComponent()
  }

  internal val `lambda-3`: @Composable () -> Unit = {
  }

  internal val `lambda-4`: @Composable () -> Unit = {
  }

  internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
  }

  internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = {
  }
}
