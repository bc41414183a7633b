/*
 * Holds a stored composable lambda that renders CouponsBarcodeScreen with no padding, one fixed
 * coupon with an amount-type discount of 2.0, and a lambda that always returns null.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType

object ComposableSingletonsCouponsBarcodeStatefulKt {
  /**
   * As a val inside an object, this lambda is created once and the same instance is reused on
   * every access.
   */
  internal val couponsBarcodeScreenSample: @Composable () -> Unit = {
    CouponsBarcodeScreen(
      PaddingValues(),
      listOf(
        CouponModel(
          code = "2072024178803",
          title = "de réduction sur votre carte Fidelio sur les capsules lessive Skip x60, en Hypermarché",
          type = "D",
          discountValue = 2.0,
          discountType = DiscountType.AMOUNT
        )
      ),
      { null }
    )
  }
}
