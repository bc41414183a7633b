/*
 * Shows the missing-image vector drawable and ignores both the BoxScope and the
 * GlideImageState.a_2 arguments.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.skydoves.landscapist.glide.GlideImageState

import design.R

internal object SmartCouponHeaderImageLambda {
    @Composable
    operator fun invoke(glideImage: BoxScope, it: GlideImageState.a_2) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image), contentDescription = null)
    }
}
