/*
 * Draws the "Promo" label with the percentage icon; promoLabel holds it.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.design.config.R

internal val LabelComponentLambda6 = @Composable  {
        // colorResource looks up the red during composition, so resource qualifiers such as night
        // mode apply.
        labelSmall(
            color = colorResource(R.color.ds_red_1),
            fontColor = Color.w(),
            iconColor = Color.w(),
            icon = R.drawable.ds_ic_promotion_percentage,
            label = "Promo"
        )
    }
