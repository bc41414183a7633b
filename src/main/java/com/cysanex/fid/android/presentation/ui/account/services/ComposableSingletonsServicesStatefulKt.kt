package com.cysanex.fid.android.presentation.ui.account.services

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

// Shared composable lambdas used by ServicesStateful.kt.
public object ComposableSingletonsServicesStatefulKt {
  /**
   * Emits no UI. Kept as one shared instance so every caller that needs an empty composable slot
   * reuses the same lambda.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }

  // Services screen with two pages and no-op callbacks.
  internal val servicesScreenSample: @Composable () -> Unit = {
    var state: PagerState = rememberPagerState(pageCount = { 2 })
    ServicesScreen(state, { }, { _, _ -> }, { _, _ -> }, { })
  }
}
