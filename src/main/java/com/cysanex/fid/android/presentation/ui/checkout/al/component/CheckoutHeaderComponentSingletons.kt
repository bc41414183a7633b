/*
 * Holds fixed composable lambdas: an alert icon tinted with the palette's icon colour, and three
 * calls to CheckoutHeaderComponent with sample amounts and two items. The calls differ in which
 * optional arguments they give: lambda2 passes the loyalty discount, points and deferred date,
 * lambda3 omits points and date, and lambda4 adds back only the date.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette

internal object CheckoutHeaderComponentSingletons {
  /**
   * The String argument is unused, so the icon is the same drawable with an empty content
   * description whatever text it receives.
   */
  val lambda1: @Composable (String) -> Unit = { it: String ->
    Icon(painter = painterResource(id = R.drawable.alert), contentDescription = "", tint = ColorPalette.iconTint)
  }

  val lambda2: @Composable () -> Unit = {
    CheckoutHeaderComponent(
      totalAmount = 126.53, 
      deferredAmount = 11964, 
      discountLoyaltyAmount = 146.7, 
      loyaltyPoints = 18574, 
      deferredDate = 185,
      itemCount = 2
    )
  }

  val lambda3: @Composable () -> Unit = {
    CheckoutHeaderComponent(
      totalAmount = 126.33, 
      deferredAmount = 11963,
      discountLoyaltyAmount = null,
      itemCount = 2
    )
  }

  val lambda4: @Composable () -> Unit = {
    CheckoutHeaderComponent(totalAmount = 126.33, deferredAmount = 11963, discountLoyaltyAmount = null, deferredDate = 185, itemCount = 2)
  }
}
