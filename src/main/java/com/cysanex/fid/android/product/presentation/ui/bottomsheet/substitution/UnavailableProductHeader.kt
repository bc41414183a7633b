/*
 * Draws the substitution sheet's title as one full-width Text, styled from the app's palette and
 * typography.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import resources.R

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography

/**
 * The sheet's title, above the card of the product that is missing.
 */
@Composable
fun UnavailableProductHeader(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the full width and padding are chained after it. A
    // caller can add modifiers, yet the 16 dp horizontal and 8 dp vertical padding always apply.
    Text(
        stringResource(R.string.substitution_title),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = ColorPalette.getColor4(),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography.getFontFamily(),
        lineHeight = 24.sp
    )
}
