package com.cysanex.fid.android.design.components.compose.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

/** Shows the content of a preview in a row under the app's theme, spacing its items by `spacing` dp. */
@Composable
fun RowPreview(spacing: Int = 0, content: @Composable () -> Unit) {
    OneAppThemeM3 {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            content()
        }
    }
}
