/*
 * Exposes the section title list item as a reassignable composable lambda, held in a static field.
 */
package com.cysanex.fid.android.smartcoupon.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object SmartCouponsBottomSheetKt {
    @JvmField
    public var `lambda-1`: @Composable LazyItemScope.() -> Unit = SectionTitleItem
}
