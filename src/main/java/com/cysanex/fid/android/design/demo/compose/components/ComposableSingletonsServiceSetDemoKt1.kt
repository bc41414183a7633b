/*
 * Keeps the ServiceSetComponent call in one stored composable lambda, so the same instance can be
 * passed as content.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.ServiceSetComponent

internal object ComposableSingletonsServiceSetDemoKt1 {
  @JvmField
  val serviceSetContent: @Composable () -> Unit = {
    ServiceSetComponent()
  }
}
