/*
 * Shows a favorite toggle as a heart icon that is filled when favorited and outlined otherwise, or
 * as a small spinner while loading. Both public wrappers delegate to one inner renderer and pass
 * the accent color for spinner and icon. They differ only in framing and click feedback: one is a
 * clipped box without ripple, the other a bordered 40dp square with standard click feedback.
 */
package com.cysanex.fid.android.design.components.compose.add_to_favorite

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.design.config.R

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.s.noRippleClickable
import com.cysanex.fid.android.design.theme.ColorPalette

import androidx.compose.ui.tooling.preview.Preview

@Composable
fun BaseAddToFavoriteComponent(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    circularProgressColor: Color,
    iconColor: Color,
) {
    // The painter is resolved before the loading check, so both branches share one drawable lookup
    // path even though only the icon uses it.
    val iconFav = if (isFavorite) {
        painterResource(R.drawable.ds_ic_like_fill)
    } else {
        painterResource(R.drawable.ds_ic_like_outline)
    }

    // Loading wins over isFavorite: while true, the heart is hidden whatever its state, and the
    // spinner is fixed at 24dp.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = modifier.size(24.dp),
            color = circularProgressColor,
            strokeWidth = 2.dp,
        )
    } else {
        Icon(
            painter = iconFav,
            contentDescription = null,
            modifier = modifier,
            tint = iconColor,
        )
    }
}

@Composable
fun AddToFavoriteBlueComponent(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    // No size is set here, so the box wraps whatever the inner renderer draws.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .noRippleClickable(onClick)
    ) {
        // A fresh Modifier is passed so the caller's modifier is applied once, to the clickable
        // box, not again to the icon.
        BaseAddToFavoriteComponent(
            isFavorite = isFavorite,
            modifier = Modifier,
            isLoading = isLoading,
            circularProgressColor = ColorPalette.accent,
            iconColor = ColorPalette.accent,
        )
    }
}

@Composable
fun AddToFavoriteComponent(
    isFavorite: Boolean,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Clipping before clickable keeps the press ripple inside the 4dp corners, and the border
    // reuses the same shape so outline and ripple match.
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .border(1.dp, ColorPalette.accent, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        BaseAddToFavoriteComponent(
            isFavorite = isFavorite,
            modifier = Modifier,
            isLoading = isLoading,
            circularProgressColor = ColorPalette.accent,
            iconColor = ColorPalette.accent,
        )
    }
}

@Preview
@Composable
private fun AddToFavoriteComponentPreview() {
    // Each preview renders the favorited and unfavorited states together for comparison.
    RowPreview {
        AddToFavoriteComponent(isFavorite = true)
        AddToFavoriteComponent(isFavorite = false)
    }
}

@Preview
@Composable
private fun AddToBlueFavoriteComponentPreview() {
    RowPreview {
        AddToFavoriteBlueComponent(isFavorite = true)
        AddToFavoriteBlueComponent(isFavorite = false)
    }
}
