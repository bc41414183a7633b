/*
 * Shows bioLabel on a Material Surface, which supplies the background and content colors from the
 * theme.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val bioLabelSurface: @Composable () -> Unit = {
    Surface(
        content = bioLabel
    )
}
