/*
 * Draws loading placeholders with a fading highlight through Accompanist's placeholder modifier.
 * ShimmerShape is a fixed-size rounded box built on dsShimmer.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade
import com.google.accompanist.placeholder.placeholder

@Composable
fun ShimmerShape(modifier: Modifier = Modifier, width: Dp, height: Dp) {
    // A Spacer has no content, so the box is only the placeholder at the given size with 8dp
    // corners. The caller's modifier is applied before size.
    Spacer(
        modifier = modifier
            .size(width, height).dsShimmer(true, shape = RoundedCornerShape(8.dp)),
    )
}

/**
 * When enabled is false the placeholder is hidden and the modified content draws normally. Both
 * colors default to the theme palette.
 */
fun Modifier.dsShimmer(
    enabled: Boolean,
    shape: Shape = RectangleShape,
    color: Color = ColorPalette.color19,
    highlight: Color = ColorPalette.color17
): Modifier {
    return this.placeholder(
        visible = enabled,
        color = color,
        shape = shape,
        highlight = PlaceholderHighlight.fade(highlightColor = highlight),
    )
}
