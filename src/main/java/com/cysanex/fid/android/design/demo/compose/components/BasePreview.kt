/*
 * Shows a preview label as text and a padded spacer, then places the caller's composable content
 * in one row inside a column.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showBasePreview(
    previewName :String,
    content: @Composable () -> Unit
) {
    Text(previewName)
    Spacer(modifier = Modifier.padding(10.dp))
    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each element that the content emits becomes a row item, centred vertically and
            // spaced 20 dp apart.
            content()
        }
    }
}
