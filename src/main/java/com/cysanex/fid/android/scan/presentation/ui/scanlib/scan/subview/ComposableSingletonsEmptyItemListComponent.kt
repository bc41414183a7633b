/*
 * Holds a composable lambda that draws the empty item list component stretched across the full
 * available width.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val emptyItemListPreviewContent: @Composable () -> Unit = {
    EmptyItemListComponent(modifier = Modifier.fillMaxWidth(), )
}
