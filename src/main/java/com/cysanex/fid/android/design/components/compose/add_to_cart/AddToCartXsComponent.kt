/*
 * Draws a 40dp add-to-cart control whose look comes from the loading flag and the quantity: a
 * spinner, the zero-quantity image, or the count with an up/down icon. AddToCartXsComponent picks
 * the look and passes the caller's modifier and click handler to the chosen child. The spinner box
 * and the quantity box share the same size, 4dp corner clip and background, so those two states
 * take the same space.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.design.components.compose.m3.AddToCartImageComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.subtitleStyleBold
import app.design.config.R

@Composable
fun AddToCartXsComponent(
    quantity: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Order matters here. Loading is checked first, so quantity 0 with isLoading true shows the
    // spinner, as the loading preview shows. Negative quantities reach else and are shown as the
    // number.
    when {
        isLoading -> {
            AddToCartLoading(modifier = modifier)
        }

        quantity == 0 -> {
            AddToCartImageComponent(modifier = modifier, onClick = onClick)
        }

        else -> {
            AddToCartXsQuantity(
                quantity = quantity,
                modifier = modifier,
                onClick = onClick,
            )
        }
    }
}

/**
 * This box has no click handler, so taps do nothing while loading. It is public, so other screens
 * can use the spinner on its own.
 */
@Composable
fun AddToCartLoading(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(ColorPalette.color44),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = ColorPalette.color62,
            strokeWidth = 2.dp,
        )
    }
}

@Composable
private fun AddToCartXsQuantity(
    quantity: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Clip comes before clickable, so the ripple stays inside the rounded 4dp shape.
    Box(
        modifier =
            modifier
                .size(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable { onClick() }
                .background(ColorPalette.color44),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = modifier.size(24.dp),
                color = ColorPalette.color44,
                strokeWidth = 2.dp,
            )
        } else {
            // The Box centres the count on its own line, with no offset for the icon.
            Text(
                text = "$quantity",
                color = ColorPalette.color62,
                style = MaterialTheme.typography.subtitleStyleBold,
            )

            // CenterEnd puts the icon at the box's right edge, over the same area as the centred
            // text. An unspecified tint keeps the drawable's own colours. A null description
            // leaves the spoken label to the count text.
            Icon(
                painter = painterResource(R.drawable.ds_ic_chevrons_up_down),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(16.dp)
                        .align(
                            Alignment.CenterEnd,
                        ),
                tint = Color.Unspecified,
            )
        }
    }
}

/*
 * Previews:
 */

@Preview
@Composable
private fun AddToCartXsComponentPreview() {
    // Shows the numeric state; any non-zero quantity takes this path.
    RowPreview {
        AddToCartXsComponent(quantity = 6)
    }
}

@Preview
@Composable
private fun AddToCartXsComponentPreview0() {
    RowPreview {
        // Shows the zero-quantity image state.
        AddToCartXsComponent(quantity = 0)
    }
}

@Preview
@Composable
private fun AddToCartXsComponentPreviewLoading() {
    RowPreview {
        AddToCartXsComponent(quantity = 0, isLoading = true)
    }
}
