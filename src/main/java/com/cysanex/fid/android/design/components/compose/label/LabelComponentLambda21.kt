/*
 * Info-style large label sample that confirms a coupon, drawn with the green color resource, a
 * check graphic and fixed text.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

internal val couponAppliedLabel: @Composable () -> Unit = {
    labelLargeInfo(
        colorResource(
            id = R.color.ds_green
        ),
        drawable = R.drawable.ds_gr_check,
        text = "Coupon appliqué"
    )
}
