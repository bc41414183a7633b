/*
 * Declares a pill-shaped Compose surface filled with the theme's surface background and followed
 * by an 8dp gap, plus an IDE preview that wraps it in oneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun DigitalItemComponent(modifier: Modifier = Modifier) {
    // RoundedCornerShape(50) is a percentage, so the corner radius is half the height and the ends
    // are fully rounded. The caller's modifier comes first, so the bottom padding is added after
    // any of the caller's own modifiers.
    Surface(
        modifier = modifier.padding(bottom = 8.dp),
        shape = RoundedCornerShape(50),
        color = ColorPalette.surfaceBackground
    ) {

    }
}

@Preview
@Composable
fun DigitalItemComponentPreview() {
    oneAppTheme {
        DigitalItemComponent()
    }
}
