package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of BlockDeliveryLAD held as singletons.
 */
internal object ComposableSingletonsBlockDeliveryLADKt {
  /**
   * Store facility block of type 2 for a sample store.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    @Composable { BlockStoreFacility(type = 2, name = "Sample Market Downtown") }

  /**
   * [lambda1] inside a surface.
   */
  @JvmField
  internal val lambda2: @Composable () -> Unit =
    @Composable { Surface(content = lambda1) }

  /**
   * Store facility block of type 1 for a sample store.
   */
  @JvmField
  internal val lambda3: @Composable () -> Unit =
    @Composable { BlockStoreFacility(type = 1, name = "Sample Market Downtown") }

  /**
   * [lambda3] inside a surface.
   */
  @JvmField
  internal val lambda4: @Composable () -> Unit =
    @Composable { Surface(content = lambda3) }
}
