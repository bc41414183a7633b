package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable

// File: LabelLinkComponent.kt - 169
@Suppress("ktlint:standard:backing-property-naming")
internal val `lambda-3`: @Composable () -> Unit = {
    LabelLinkText("Profiter de l'offre") {}
}
