package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import b1.b_2
import app.design.config.R

// File: LabelLinkComponent.kt - 181
@Suppress("ktlint:standard:backing-property-naming")
internal val `lambda-5`: @Composable () -> Unit = {
    // The third argument's color is resolved before the first one
    val color = b_2.a(R.color.ds_red_1)
    LabelLinkColored(b_2.a(R.color.ds_red_1), R.drawable.ds_ic_circle_plus, color, "Profiter de l'offre") {}
}
