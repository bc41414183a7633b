/*
 * Holds four ready-made composable lambdas, each calling HeaderActionsNotificationsComponent with
 * a fixed boolean, a fixed integer and a no-op callback. Three of them center the call inside a
 * square Box, so the component is shown within a fixed frame.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas that render the notifications header action in several states.
object ComposableSingletonsHeaderActionsNotificationsComponentKt {
  /**
   * This is the only lambda without a wrapping Box, so the component takes its own size; it passes
   * false and 0.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    HeaderActionsNotificationsComponent(false, 0, {})
  }

  @JvmField
  val lambda2: @Composable () -> Unit = {
    Box(Modifier.size(56.dp), contentAlignment = Alignment.Center) {
      HeaderActionsNotificationsComponent(true, 7,  {}
      )
    }
  }

  @JvmField
  val lambda3: @Composable () -> Unit = {
    Box(Modifier.size(56.dp), contentAlignment = Alignment.Center) {
      HeaderActionsNotificationsComponent(true, 11,  {}
      )
    }
  }

  /**
   * This one uses the largest frame, 72.dp instead of 56.dp, together with the largest integer,
   * 120.
   */
  @JvmField
  val lambda4: @Composable () -> Unit = {
    Box(Modifier.size(72.dp), contentAlignment = Alignment.Center) {
      HeaderActionsNotificationsComponent(true, 120, {})
    }
  }
}
