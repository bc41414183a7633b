/*
 * Renders the coupon field's tick icon, whose accessibility label comes from the clear-coupon
 * string resource; it keeps no state and depends only on its two arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.R

// Shown only while no coupon code is applied; tinted differently when an error message is present.
@Composable
fun CouponErrorIcon(
    currentCouponCode: String?,
    errorMessage: String?,
) {
    val couponCode = currentCouponCode
    // Only a null code shows the icon; an empty string counts as applied and hides it.
    if (couponCode == null) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tick_primary_24dp),
            contentDescription = stringResource(id = R.string.clear_coupon_code_content_description),
            tint = if (errorMessage != null) ColorPalette.ErrorIconTint else ColorPalette.DefaultIconTint
        )
    }
}
