/*
 * Draws a full-width white strip holding one outlined button placed at its start, and passes each
 * tap on to the caller's callback. It keeps no state of its own, so the caller decides what a tap
 * does. A preview renders the strip inside the app theme with a callback that does nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.ThemeColors

/**
 * The caller's modifier goes on the row and not on the button, so any size or padding it sets
 * applies to the whole strip.
 */
@Composable
fun ClearBasketComponent(
    modifier: Modifier = Modifier,
    onClearBasketClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button has its own 8dp padding inside the row, and its border combines the standard
        // outlined width with the theme's border colour.
        Button(
            onClick = {
                onClearBasketClicked()
            },
            modifier = Modifier.padding(8.dp),
            shape = MaterialTheme.shapes.small,
            border = BorderStroke(ButtonDefaults.OutlinedBorderSize, color = ThemeColors.borderColor)
        ) {
        }
    }
}

@Composable
@Preview
private fun ClearBasketComponentPreview() {
    // The preview is wrapped in AppTheme so it draws with the app's theme.
    AppTheme {
        ClearBasketComponent(
            onClearBasketClicked = {},
        )
    }
}
