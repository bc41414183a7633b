/*
 * Keeps one reusable lazy-list item that draws an 8 dp horizontal gap, created once in this object
 * so callers can pass the same instance instead of building a new lambda.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared lazy list items for the online coupons list.
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsCouponsListOnlineStatefulKt {
  /**
   * The LazyItemScope receiver is ignored, and only width is set, so the spacer adds no height of
   * its own.
   */
  val horizontalSpacerItem = composableLambdaInstance(209597758,
  	false) @Composable { _: LazyItemScope ->
  	Spacer(modifier = Modifier.width(8.dp))
  	Unit
  }
}
