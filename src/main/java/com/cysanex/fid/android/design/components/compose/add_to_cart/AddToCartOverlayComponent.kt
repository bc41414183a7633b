/*
 * Draws a cart-check icon centered on a rounded rectangle in the given color at 25% opacity, sized
 * by the caller's modifier or, failing that, by the icon. The preview shows it with defaults
 * inside RowPreview.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun AddToCartOverlayComponent(
    modifier: Modifier = Modifier,
    color: Color = ColorPalette.color2,
) {
    // Unless the caller's modifier sets a size, the Box wraps the 84dp icon, so the background
    // covers that square. The 4dp corner radius is turned into pixels at draw time.
    Box(
        contentAlignment = Alignment.Center,
        // Translucent rounded background drawn behind the cart icon
        modifier = modifier.drawBehind { drawRoundRect(color = color, cornerRadius = CornerRadius(4.dp.toPx()), alpha = 0.25f) },
    ) {
        // Size comes before padding, so the icon takes 84dp and its glyph gets 84 − 2×16 = 52dp.
        // The tint stays fixed whatever `color` is passed.
        Icon(
            painter = painterResource(R.drawable.ds_ic_cart_check),
            contentDescription = null,
            modifier = Modifier
                .size(84.dp)
                .padding(16.dp),
            tint = ColorPalette.color23,
        )
    }
}

@Preview
@Composable
private fun AddToCartOverlayComponentPreview() {
    RowPreview {
        // No modifier is passed, so the overlay takes the icon's 84dp size.
        AddToCartOverlayComponent()
    }
}
