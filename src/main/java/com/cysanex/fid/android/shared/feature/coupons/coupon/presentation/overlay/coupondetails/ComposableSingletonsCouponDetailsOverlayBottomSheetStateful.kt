/*
 * Keeps three fixed composable lambdas, built once as properties of an object, for the coupon
 * details bottom sheet: the eligible-products list header, a centered loading spinner list item
 * and the close icon. The first two have a LazyItemScope receiver, so they fit a lazy list's item
 * slot, while the third takes no receiver.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.shared.R

/**
 * None of these lambdas captures outside values, so one shared instance of each can serve every
 * composition that uses it.
 */
internal object `ComposableSingletons$CouponDetailsOverlayBottomSheetStatefulKt` {

  // Header of the eligible products list
  internal val `lambda$-1189943965`: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
      // The 16dp horizontal inset comes from the enclosing Column, so the text adds only 8dp above
      // and below.
      Text(
        text = stringResource(R.string.coupons_eligible_products),
        modifier = Modifier.padding(vertical = 8.dp),
        color = DsColor.mainPrimary,
        style = typography.mixin_component_l_bold,
      )
    }
  }

  // Loading indicator item of the list
  internal val `lambda$-78933391`: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The Box fills the row width and centers its content, so this 32dp spinner sits in the
      // middle with 16dp of space above and below.
      CircularProgressIndicator(
        modifier = Modifier.size(32.dp),
        color = DsColor.primary,
      )
    }
  }

  // Close icon of the bottom sheet
  internal val `lambda$1218071976`: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.ic_close_default), contentDescription = "")
  }
}
