/*
 * Draws the small "Coupon appliqué" label with the grey check icon through
 * labelSmallInfoUnavailable; couponAppliedLabel holds it.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import app.design.config.R

internal val LabelComponentLambda23 = @Composable {
        labelSmallInfoUnavailable(
            icon = R.drawable.ds_grey_check,
            label = "Coupon appliqué"
        )
    }
