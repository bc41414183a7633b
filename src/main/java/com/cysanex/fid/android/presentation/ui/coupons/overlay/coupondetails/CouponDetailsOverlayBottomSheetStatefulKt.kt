/*
 * Holds two prebuilt composable lambdas that draw drawable resources. One is the content shown
 * when a Glide image load fails, and the other is an icon with an empty content description.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cysanex.fid.android.R
import com.skydoves.landscapist.glide.GlideImageState

object CouponDetailsOverlayBottomSheetLambdas {
  // Failure content for GlideImage.
  val ImageLambda:
      @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
    Image(painter = painterResource(id = R.drawable.carref_logo_white), contentDescription = null)
  }
  /**
   * It takes no receiver or parameters, so it fits any slot typed as a plain composable lambda.
   */
  val LambdaArgument:
      @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.carref_symbol_white), contentDescription = "")
  }
}
