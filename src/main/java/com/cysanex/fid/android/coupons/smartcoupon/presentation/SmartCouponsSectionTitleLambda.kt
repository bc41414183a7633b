/*
 * Draws the title of the smart coupons list section inside a lazy list item, followed by a fixed
 * gap.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.titleTextStyle

import design.R

internal object SmartCouponsSectionTitleLambda {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) = with(lazyItemScope) {
        Text(
            text = stringResource(R.string.smart_coupons_list_section_title),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = ColorPalette.textColor,
            fontSize = 16.sp,
            style = appTypography.titleTextStyle
        )
        // Leaves 16dp of space below the title, above whatever items follow.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
