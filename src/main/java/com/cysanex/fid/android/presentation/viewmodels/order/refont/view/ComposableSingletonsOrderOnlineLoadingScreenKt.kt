/*
 * Holds two composable lambdas: one draws OrderOnlineLoadingScreen, and the other passes that
 * lambda as the content of a Material Surface, which supplies the background and content colour.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$OrderOnlineLoadingScreenKt` {
  val orderOnlineLoadingIndicatorLambda: @Composable () -> Unit = {
    OrderOnlineLoadingScreen()
  }
  val orderOnlineLoadingSurfaceLambda: @Composable () -> Unit = {
    Surface(content = orderOnlineLoadingIndicatorLambda)
  }
}
