/*
 * Holds one reusable composable lambda that renders CouponsBarcodeScreenEntry with no content
 * padding, a list holding a single sample coupon and a barcode callback. The screen can be shown
 * this way without real coupon data and without generating a barcode bitmap.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.DiscountType

// Shared composable content for the barcode screen, built around a single sample coupon.
@OptIn(ComposeCompilerApi::class)
object ComposableSingletonsCouponsBarcodeStatefulKt {
  val couponsBarcodeSample = composableLambdaInstance(
  	1380591082, false) @Composable { ->
  		CouponsBarcodeScreenEntry(
  		contentPadding = PaddingValues(),
  		commonTotalCoupons = listOf(CouponModel(
  			couponEanCode = "2072024178803",
  			couponDescription = "de réduction sur votre carte Fidelia sur les capsules lessive Skip x60, en Hypermarché",
  			couponType = "D",
  			couponAmount = 2.0,
  			discountType= DiscountType.AMOUNT,
  		)),
  		getBarcodeBitmap = fun(code: CouponModel): Bitmap? {
  			// This callback always returns null, so every coupon reaches the screen without a
  			// barcode image.
  			return null
  		})
  	Unit
  }
}
