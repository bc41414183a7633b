/*
 * Two composables wrap the shared CouponButton with a fixed icon, label and primary-on-white
 * colors. Each passes the caller's click handler, modifier and loading state straight through, and
 * tags the button with its own CouponButtonAction value. Each one's boolean flag is what sets
 * CouponButton's compact mode.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponButton

/**
 * The highlighted flag only feeds isCompact, while loading feeds isLoading.
 */
@Composable
fun ConvertButton(onClick: () -> Unit, modifier: Modifier = Modifier, highlighted: Boolean, loading: Boolean) {
    CouponButton(
        onClick = onClick,
        icon = ImageVector.vectorResource(R.drawable.ds_ic_convert),
        text = stringResource(R.string.coupons_convert_barcode),
        containerColor = DsColor.primary,
        contentColor = DsColor.white,
        modifier = modifier,
        action = CouponButtonAction.CONVERT,
        isLoading = loading,
        isCompact = highlighted,
    )
}

@Composable
fun ViewProductSelectionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    promotions: Boolean,
    loading: Boolean,
) {

    // One promotions flag drives both the label choice and isCompact, so the promotions wording
    // always appears in compact form and the plain wording never does.
    CouponButton(
        onClick = onClick,
        icon = ImageVector.vectorResource(R.drawable.ds_ic_cart_plus_2),
        text = if (promotions) stringResource(R.string.coupons_see_the_products_promotions) else stringResource(
            R.string.coupons_see_the_products,
        ),
        containerColor = DsColor.primary,
        contentColor = DsColor.white,
        modifier = modifier,
        action = CouponButtonAction.VIEW_PRODUCTS,
        isCompact = promotions,
        isLoading = loading,
    )
}
