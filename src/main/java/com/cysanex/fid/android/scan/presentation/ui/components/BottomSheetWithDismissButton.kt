/*
 * Lays out a bottom sheet body as a column with a fixed-height top bar holding a close icon
 * button, with the caller's content below it. Tapping the button only calls onDismissRequest, so
 * the caller must hide the sheet itself. The composable keeps no state, and the preview shows it
 * in AppTheme around a red box.
 */
package com.cysanex.fid.android.scan.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.scan.R

@Composable
internal fun BottomSheetWithDismissButton(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // The caller's modifier applies only to this outer column. The bar builds its own modifier.
    Column(
        modifier = modifier
    ) {
        // The height of 56dp includes the 8dp vertical padding. With a single child, SpaceBetween
        // puts the close button at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            IconButton(onClick = onDismissRequest) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(com.cysanex.fid.android.design.R.string.close_btn_content_desc)
                )
            }
        }
        // Content is drawn below the bar and gets the column's remaining space.
        content()
    }
}

@Preview
@Composable
private fun BottomSheetWithDismissButtonPreview() {
    AppTheme {
        BottomSheetWithDismissButton(
            onDismissRequest = {}
        ) {
            Box(modifier = Modifier.size(100.dp).background(color = Color.Red))
        }
    }
}
