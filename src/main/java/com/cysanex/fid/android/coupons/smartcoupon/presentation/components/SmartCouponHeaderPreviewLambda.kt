/*
 * Builds one fixed sample CouponModel and renders it with smartCouponHeaderComponent, so the
 * header can be previewed with known data.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation.components

import androidx.compose.runtime.Composable

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType

internal object SmartCouponHeaderPreviewLambda {
    @Composable
    operator fun invoke() {
        // Every field is a literal sample value, with the dates written as yyyy-MM-dd strings and
        // subtitle set to null, so the preview needs no data source.
        val coupon = CouponModel(
            earningId = "1234567890123",
            title = "Description",
            label = "Description field",
            category = "epiceriesucree",
            validStartDate = "2022-12-01",
            validEndDate = "2023-04-25",
            storeType = CouponStoreType.HYPERMARK,
            unit = "|",
            description = "1 acheté = 0,40€ de remise",
            subtitle = null
        )

        smartCouponHeaderComponent(coupon = coupon)
    }
}
