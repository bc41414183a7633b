package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

// Empty composable slots shared by the home page tab layout
internal object ComposableSingletons {
  /**
   * Both slots draw nothing, so tab rows get no indicator or divider.
   */
  val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = { }
  val emptyTabDivider: @Composable () -> Unit = { }
}
