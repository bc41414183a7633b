/*
 * Renders a TitleHeader whose title is the checkout order string resource, looked up from the
 * current configuration during composition.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.TitleHeader

class CheckoutStep1ScreenBLambda1 {
  @Composable
  operator fun invoke() {
    TitleHeader(
      title = stringResource(id = R.string.checkout_order_title),
    )
  }
}
