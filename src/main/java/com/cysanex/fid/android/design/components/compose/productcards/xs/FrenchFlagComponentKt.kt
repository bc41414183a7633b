/*
 * Draws a flag image, by default the top French flag drawable, with a localized description, and
 * shows it in greyscale when disabled. Two private previews render it enabled and disabled through
 * RowPreview.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.preview.RowPreview

@Composable
fun FrenchFlagComponent(
    modifier: Modifier = Modifier,
    @DrawableRes id: Int = R.drawable.ds_gr_flag_top_fr,
    enabled: Boolean = true,
) {
    Image(
        painter = painterResource(id = id),
        contentDescription = stringResource(id = R.string.french_flag),
        modifier = modifier,
        colorFilter = if (!enabled) {
            // A disabled flag is drawn in greyscale.
            ColorFilter.colorMatrix(
                ColorMatrix().apply {
                    // Saturation 0 turns every pixel grey and keeps its brightness, whereas 1
                    // would leave the colours unchanged.
                    setToSaturation(0f)
                },
            )
        } else {
            // With no filter, the drawable keeps its own colours.
            null
        },
    )
}

/**
 * The preview is rendered once per font scale.
 */
@PreviewFontScale
@Composable
private fun FrenchFlagComponentPreview() {
    RowPreview(
        content = frenchFlagPreviewOne,
    )
}

@PreviewFontScale
@Composable
private fun FrenchFlagComponentPreviewDisabled() {
    RowPreview(
        content = frenchFlagPreviewTwo,
    )
}

private val frenchFlagPreviewOne: @Composable () -> Unit = {
    FrenchFlagComponent()
}

private val frenchFlagPreviewTwo: @Composable () -> Unit = {
    FrenchFlagComponent(
        enabled = false,
    )
}
