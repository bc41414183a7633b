/*
 * Holds one composable lambda, run inside a row, that shows a LabelHighlightComponent with a fixed
 * French promotional text and 16 dp padding on every side.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because this is an object, its lambda is built once and then shared by every caller.
 */
internal object LabelHighlightComponentSingletons {
    // File: LabelHighlightComponent.kt - 52
    @Suppress("ktlint:standard:backing-property-naming")
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        LabelHighlightComponent(
            text = "Sur une sélection de produits Innocent et SEEBERGER",
            modifier = Modifier.padding(16.dp),
        )
    }
}
