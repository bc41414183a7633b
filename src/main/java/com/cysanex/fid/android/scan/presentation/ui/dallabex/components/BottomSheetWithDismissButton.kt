/*
 * Lays out a sheet body with a fixed close-button header row above caller-supplied content, and
 * provides a themed preview of it. BottomSheetWithDismissButton stacks the header and the content
 * in a top-aligned Column. The caller's modifier applies to that Column only, while the header row
 * always fills the width. Tapping the close icon invokes onDismissRequest. The composable keeps no
 * state, so showing or hiding the sheet is left to the caller.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun BottomSheetWithDismissButton(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The row is 56dp tall with 8dp of vertical padding, which leaves 40dp for the icon
        // button. Because the row has a single child, SpaceBetween places it at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(onClick = onDismissRequest) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = ""
                )
            }
        }
        // The content is emitted after the header inside the same Column, so it begins directly
        // below the 56dp row and takes the Column's start alignment.
        content()
    }
}

@DevicePreviews
@Composable
fun BottomSheetWithDismissButtonPreview() {
    oneAppTheme {
        // The preview passes a no-op dismiss lambda and two placeholder texts, spaced 16dp apart
        // inside 16dp of padding, to show how content sits under the header.
        BottomSheetWithDismissButton(
            onDismissRequest = {}
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    16.dp,
                    Alignment.CenterVertically
                ),
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = "Title"
                )
                Text(
                    text = "Desc"
                )
            }
        }
    }
}
