/*
 * Provides one reusable lazy-list item content that draws a fixed 8dp horizontal gap.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCouponsListOnlineStatefulKt {
  /**
   * Declared on LazyItemScope so it can be handed straight to a lazy list as item content.
   */
  internal val horizontalItemSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(8.dp))
  }
}
