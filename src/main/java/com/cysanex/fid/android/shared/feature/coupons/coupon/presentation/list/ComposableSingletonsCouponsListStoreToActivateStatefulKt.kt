/*
 * Provides one reusable lazy-list item content that shows CouponsEmptyActivatedComponent.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components.CouponsEmptyActivatedComponent

object ComposableSingletonsCouponsListStoreToActivateStatefulKt {
  /**
   * Stored once in the object, so every use shares this lambda instance.
   */
  internal val emptyActivatedItem: @Composable LazyItemScope.() -> Unit = {
    CouponsEmptyActivatedComponent()
  }
}
