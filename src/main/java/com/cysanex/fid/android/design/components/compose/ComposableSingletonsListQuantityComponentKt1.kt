/*
 * Holds one shared full-width sample of ListQuantityComponent whose quantity is bounded from 1 to
 * 5.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsListQuantityComponentKt {
  val listQuantitySample: @Composable () -> Unit = {
    ListQuantityComponent(
        modifier = Modifier.fillMaxWidth(),
        stateQuantityMin = 1,
        stateQuantityMax = 5)
  }
}
