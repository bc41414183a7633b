/*
 * Uses the same red background and percentage icon as LabelComponentLambda6, differing only in its
 * fixed "-60% de remise" text; discountLabel holds it.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.design.config.R

internal val LabelComponentLambda8 = @Composable  {
        labelSmall(
            color = colorResource(R.color.ds_red_1),
            fontColor = Color.w(),
            iconColor = Color.w(),
            icon = R.drawable.ds_ic_promotion_percentage,
            label = "-60% de remise"
        )
    }
