/*
 * Composable sample of the small discount label, built from a red color resource, a
 * promotion-percentage icon and the fixed text "-60% de remise".
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.D0_2
import androidx.compose.ui.res.colorResource
import app.design.config.R

/**
 * The same D0_2.b.w() call fills both middle parameters of labelSmall.
 */
internal val discountLabelSmall: @Composable () -> Unit = {
    labelSmall(
        colorResource(
            id = R.color.ds_red_1
        ),
        D0_2.b.w(),
        D0_2.b.w(),
        drawable = R.drawable.ds_ic_promotion_percentage,
        "-60% de remise"
    )
}
