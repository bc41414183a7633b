/*
 * Keeps OrderOnlineEmptyComponent in two stored composable lambdas: one bare and one hosted inside
 * a Material3 Surface.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsOrderOnlineEmptyComponentKt {
  internal val emptyComponent: @Composable () -> Unit = {
    OrderOnlineEmptyComponent()
  }

  /**
   * Uses emptyComponent as the Surface content. This works because object properties initialize in
   * declaration order, so emptyComponent is already set.
   */
  internal val emptyComponentContent: @Composable () -> Unit = {
    Surface(
      content = ComposableSingletonsOrderOnlineEmptyComponentKt.emptyComponent
    )
  }
}
