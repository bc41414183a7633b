/*
 * Keeps four reusable lazy-list item lambdas for the in-store coupons list: an 8 dp horizontal
 * gap, an empty-state item, and two identical 16 dp vertical gaps. Each is built once in this
 * object, so callers reuse the same instances across recompositions.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.coupons.coupon.presentation.list.components.CouponsEmptyComponent

// Shared lazy list items for the in-store coupons list.
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsCouponsListStoreStatefulKt {
  /**
   * This item has the same 8 dp width as the online list's horizontalSpacerItem.
   */
  val horizontalSpacerItem = composableLambdaInstance(1194310832,
  	false) @Composable { _: LazyItemScope ->
  	Spacer(modifier = Modifier.width(8.dp))
  	Unit
  }

  /**
   * Ignores the item scope and calls CouponsEmptyComponent with no arguments, so the empty state
   * looks the same wherever it is placed.
   */
  val emptyCouponsItem = composableLambdaInstance(-1463412012,
  	false) @Composable { _: LazyItemScope ->
  	CouponsEmptyComponent()
  	Unit
  }

  val verticalSpacerItem = composableLambdaInstance(513405442,
  	false) @Composable { _: LazyItemScope ->
  	Spacer(modifier = Modifier.height(16.dp))
  	Unit
  }

  /**
   * Draws the same 16 dp height as verticalSpacerItem but is a separate instance, so the two can
   * be placed at different points in the list.
   */
  val additionalVerticalSpacerItem = composableLambdaInstance(-310405373,
  	false) @Composable { _: LazyItemScope ->
  	Spacer(modifier = Modifier.height(16.dp))
  	Unit
  }
}
