/*
 * Stores the section title as a composable lambda value that passes its LazyItemScope to
 * SmartCouponsSectionTitleLambda.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object SmartCouponsBottomSheetContentComposables {
    val sectionTitleLambda: @Composable (LazyItemScope) -> Unit = {
        SmartCouponsSectionTitleLambda.invoke(it)
    }
}
