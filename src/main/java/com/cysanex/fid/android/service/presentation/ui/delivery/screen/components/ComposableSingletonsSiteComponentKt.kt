package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas of SiteComponent held as singletons.
 */
internal object ComposableSingletonsSiteComponentKt {
  /**
   * Site component for a sample name with a no-op click handler.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      // With all three flags true and a no-op click, this shows only the selected, enabled,
      // available state.
      SiteComponent(
          name = "Alex Sample",
          isSelected = true,
          isEnabled = true,
          isAvailable = true,
          onClick = {}
      )
    }
}
