/*
 * Provides two reusable lazy-list item contents, each drawing an 8dp gap: one vertical, one
 * horizontal.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCouponsListStoreStatefulKt {
  /**
   * Sets only the height, so the gap separates items stacked vertically.
   */
  internal val verticalItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
  }

  /**
   * Sets only the width, so the gap separates items laid out side by side.
   */
  internal val horizontalItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(8.dp))
  }
}
