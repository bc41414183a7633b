/*
 * Large fidelity label sample built from three color resources, a diagonal card icon and the fixed
 * text "Fidelité".
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

/**
 * ds_primary_dark is resolved twice and fills both the second and third color parameters of
 * labelLarge.
 */
internal val fidelityLabelLarge: @Composable () -> Unit = {
    labelLarge(
        colorResource(
            id = R.color.ds_blue_light
        ),
        colorResource(
            id = R.color.ds_primary_dark
        ),
        colorResource(
            id = R.color.ds_primary_dark
        ),
        drawable = R.drawable.ds_ic_diagonal_card_fid,
        text = "Fidelité"
    )
}
