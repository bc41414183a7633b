/*
 * Holds two composable lambdas as stored values: an image placeholder that takes a BoxScope and a
 * GlideImageState.a_2, and a preview with no parameters. Each lambda passes its call on to its own
 * invoke object.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.skydoves.landscapist.glide.GlideImageState

object SmartCouponHeaderComposables {
    val placeholderLambda: @Composable (BoxScope, GlideImageState.a_2) -> Unit = { glideImage, state ->
        SmartCouponHeaderImageLambda.invoke(glideImage, state)
    }
    val previewLambda: @Composable () -> Unit = {
        SmartCouponHeaderPreviewLambda.invoke()
    }
}
