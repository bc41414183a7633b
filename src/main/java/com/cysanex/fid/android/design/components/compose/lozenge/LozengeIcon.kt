/*
 * Draws a 24 dp product flag icon from a drawable resource, grayed out when disabled, with an
 * accessibility label made of a shared prefix string followed by the given text resource. Previews
 * show enabled and disabled icons, each with and without padding.
 */
package com.cysanex.fid.android.design.components.compose.lozenge

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview

@Composable
fun LozengeIcon(
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Disabled icons are drawn in grayscale
    val colorFilter = if (enabled) {
        null
    } else {
        // Saturation 0 keeps only luminance, so colors turn gray while alpha is untouched; null
        // when enabled leaves the drawable's own colors.
        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // Resource ID 0 means no label, so the image gets no content description; the two strings are
    // joined directly, so any separator must sit in the prefix.
    val contentDescription = if (contentDescriptionRes != 0) {
        stringResource(app.design.config.R.string.accessibility_product_flag_prefix) + stringResource(contentDescriptionRes)
    } else {
        null
    }
    // Size is appended after the caller's modifier, so with padding(50.dp) the image stays 24 dp
    // and the whole takes 124 dp across.
    Image(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifier.size(24.dp),
        colorFilter = colorFilter,
    )
}

@Composable
@Preview
internal fun LozengeIconPreview() {
    RowPreview {
        LozengeIcon(
            iconRes = R.drawable.ic_offer,
            contentDescriptionRes = R.string.promo_card_carrefour,
        )
        LozengeIcon(
            iconRes = R.drawable.ic_offer,
            contentDescriptionRes = R.string.promo_card_carrefour,
            modifier = Modifier.padding(50.dp),
        )
    }
}

@Composable
@Preview
private fun LozengeIconPreviewDisabled() {
    RowPreview {
        LozengeIcon(
            iconRes = R.drawable.ic_offer,
            contentDescriptionRes = R.string.promo_card_carrefour,
            enabled = false
        )
        LozengeIcon(
            iconRes = R.drawable.ic_offer,
            contentDescriptionRes = R.string.promo_card_carrefour,
            modifier = Modifier.padding(50.dp),
            enabled = false
        )
    }
}
