/*
 * Draws a single lazy-list item: a secured-payment component inset by 16dp on each side. It has
 * 32dp of space above and 16dp below.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent

/**
 * The LazyItemScope argument is accepted but never read, so the item draws the same way in any
 * list.
 */
internal object TicketRestaurantLazyItemLambda : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(p1: LazyItemScope) {
	  Spacer(Modifier.height(32.dp))
	  SecuredPaymentComponent(Modifier.padding(horizontal = 16.dp))
	  Spacer(Modifier.height(16.dp))
  }
}
