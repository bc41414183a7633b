/*
 * Stores one composable lambda that renders ServiceSetComponentPreview, so callers share a single
 * instance as content.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.ServiceSetComponentPreview

internal object ComposableSingletonsServiceSetDemoKt3 {
  @JvmField
  val serviceSetPreviewContent: @Composable () -> Unit = {
    ServiceSetComponentPreview()
  }
}
