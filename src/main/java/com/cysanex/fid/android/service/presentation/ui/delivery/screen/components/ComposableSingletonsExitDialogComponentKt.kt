package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of ExitDialogComponent held as singletons.
 */
object ComposableSingletonsExitDialogComponentKt {
  /**
   * Exit dialog with a no-op callback.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    @Composable { ExitDialogComponent({}) }

  /**
   * [lambda1] inside a surface.
   */
  @JvmField
  internal val lambda2: @Composable () -> Unit =
    @Composable { Surface(content = lambda1) }
}
