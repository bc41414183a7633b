/*
 * Holds two composable lambdas for the smart coupon header, each created once as a val inside a
 * nested object. The first is the failure content for a Glide image load. It ignores the failure
 * value it receives and draws the missing-image vector. Its content description is null, so
 * accessibility services treat it as decorative. The second renders SmartCouponHeaderComponent
 * with a fixed sample CouponModel, which gives a rendering without live data.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.skydoves.landscapist.glide.GlideImageState

/**
 * Serves only as a namespace with no state of its own.
 */
object ComposableSingletons {

    /**
     * Both lambdas are internal to the module. The sample coupon passes null for isMixed, which
     * shows that CouponModel accepts an absent value for that field.
     */
    object SmartCouponHeaderComponentKt {
        // Content used by GlideImage when the coupon image cannot be loaded.
        internal val missingImage: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
            Image(imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image), contentDescription = null)
        }

        // Header rendered with a sample coupon.
        internal val headerPreview: @Composable () -> Unit = {
            SmartCouponHeaderComponent(
                couponModel = CouponModel(
                    couponId = "1234567890123",
                    couponName = "Description",
                    couponDescription1 = "Description field",
                    couponDescription2 = "epiceriesucree",
                    startDate = "2022-12-01",
                    endDate = "2023-04-25",
                    couponStoreType = CouponStoreType.HYPERMARK,
                    limitTitle = "|",
                    limitDescription = "1 achet\u00e9 = 0,40\u20ac de remise",
                    isMixed = null,
                ),
            )
        }
    }
}
