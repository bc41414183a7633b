package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

// File: LabelLinkComponent.kt - 155
@Suppress("ktlint:standard:backing-property-naming")
internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
}
