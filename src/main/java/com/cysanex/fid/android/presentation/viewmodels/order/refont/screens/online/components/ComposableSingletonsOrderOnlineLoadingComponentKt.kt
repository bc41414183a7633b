/*
 * Keeps OrderOnlineLoadingScreen in two stored composable lambdas: one bare and one placed inside
 * a Material3 Surface.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsOrderOnlineLoadingComponentKt {
  internal val loadingScreen: @Composable () -> Unit = {
    OrderOnlineLoadingScreen()
  }

  /**
   * Uses loadingScreen as the Surface content. Declaring loadingScreen first ensures it is
   * initialized before this property reads it.
   */
  internal val loadingScreenContent: @Composable () -> Unit = {
    Surface(
      content = ComposableSingletonsOrderOnlineLoadingComponentKt.loadingScreen
    )
  }
}
