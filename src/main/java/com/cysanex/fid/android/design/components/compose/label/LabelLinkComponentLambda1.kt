package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import app.design.config.R

// File: LabelLinkComponent.kt - 156
@Suppress("ktlint:standard:backing-property-naming")
internal val `lambda-1`: @Composable () -> Unit = {
    LabelLinkWithIcon(R.drawable.ds_ic_circle_plus, "Profiter de l'offre") {}
}
