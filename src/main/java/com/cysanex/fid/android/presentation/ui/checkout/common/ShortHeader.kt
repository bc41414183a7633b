/*
 * Draws a fixed-height white header bar with a shadow, showing a bold title at the left and the
 * remaining amount to pay at the right. Both texts share the same color and weight and differ only
 * in typography style.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.extension.formatCentsWithEuro

@Composable
fun ShortHeader(title: String, remainingAmountToPay: Long) {
    // Padding comes after height and background, so the full 56dp bar is painted white while the
    // content sits 16dp inside it; SpaceBetween pushes the two texts to opposite ends.
    Row(
        modifier = Modifier
            .addElevatedShadow()
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = ColorPalette.color4,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        // The amount is a Long count of cents turned into euro text by formatCentsWithEuro, so
        // callers must pass cents, not euros.
        Text(
            remainingAmountToPay.formatCentsWithEuro(),
            color = ColorPalette.color4,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1
        )
    }
}
