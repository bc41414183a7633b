/*
 * Draws tappable text links in a large and a small size, each optionally led by a tinted icon,
 * plus preset "available" and "unavailable" color variants and design previews. The variants only
 * fix colors and whether an icon is shown, then delegate to LabelLinkLarge or LabelLinkSmall,
 * which lay out icon, gap and text in a vertically centered row. The large form can be made inert
 * by passing no click handler. The small form is always clickable and replaces its children's
 * accessibility semantics with a single description.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.labelStyleBold
import com.cysanex.fid.android.design.theme.navStyle
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * Icon size and text style come from IconLarge and navStyle; colors and the optional icon come
 * from the caller.
 */
@Composable
fun LabelLinkLarge(
    imageTint: Color,
    @DrawableRes imageRes: Int?,
    textColor: Color,
    text: String,
    onLinkClicked: (() -> Unit)?,
) {
    // The same modifier is shared by the row and the text
    val modifier = onLinkClicked?.let { Modifier.clickable { it() } } ?: Modifier
    // When onLinkClicked is null the modifier is the plain Modifier, so neither the row nor the
    // text reacts to taps.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Without an icon the spacer is skipped too, so the text starts flush at the row's start
        // edge.
        if (imageRes != null) {
            IconLarge(
                imageTint = imageTint,
                imageRes = imageRes
            )
            // Start padding of 4dp on an empty Spacer gives a 4dp gap between icon and text.
            Spacer(modifier = Modifier.padding(start = 4.dp))
        }
        Text(
            text = text,
            modifier = modifier,
            color = textColor,
            style = AppTypography.typography.navStyle
        )
    }
}

@Composable
fun LabelLinkLargeAvailable(
    text: String,
    onLinkClicked: () -> Unit,
) {
    // No icon is drawn, so only textColor affects the look and imageTint has no visible effect.
    LabelLinkLarge(
        imageTint = ColorPalette.color16,
        imageRes = null,
        textColor = ColorPalette.color4,
        text = text,
        onLinkClicked = onLinkClicked,
    )
}

@Composable
fun LabelLinkLargeUnavailable(
    @DrawableRes imageRes: Int,
    text: String,
    onLinkClicked: () -> Unit,
) {
    // Icon and text share one grey resource, yet the link still forwards clicks.
    LabelLinkLarge(
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        textColor = colorResource(id = R.color.ds_grey_10),
        text = text,
        onLinkClicked = onLinkClicked,
    )
}

@Composable
fun LabelLinkSmall(
    imageTint: Color,
    @DrawableRes imageRes: Int?,
    accessibilityText: String? = "",
    textColor: Color,
    text: String,
    onLinkClicked: () -> Unit,
) {
    // The row is always clickable, and clearAndSetSemantics drops the icon's and text's own
    // semantics in favor of one content description.
    Row(
        modifier = Modifier
            .clickable { onLinkClicked() }
            .clearAndSetSemantics {
                // A null description becomes "" through orEmpty, matching the default.
                contentDescription = accessibilityText.orEmpty()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (imageRes != null) IconSmall(imageTint = imageTint, imageRes = imageRes)
        // Unlike the large form, this 4dp gap is kept even with no icon, so text is then indented
        // by 4dp.
        Spacer(modifier = Modifier.padding(start = 4.dp))
        // The text carries its own clickable, which runs the same onLinkClicked as the row.
        Text(
            text = text,
            modifier = Modifier.clickable { onLinkClicked() },
            color = textColor,
            style = AppTypography.typography.labelStyleBold
        )
    }
}

@Composable
fun LabelLinkSmallAvailable(
    text: String,
    accessibilityText: String? = "",
    onLinkClicked: () -> Unit,
) {
    LabelLinkSmall(
        imageTint = ColorPalette.color16,
        imageRes = null,
        accessibilityText = accessibilityText,
        textColor = ColorPalette.color4,
        text = text,
        onLinkClicked = onLinkClicked,
    )
}

@Preview
@Composable
private fun LabelLinkSmallAvailablePreview() {
    oneAppTheme {
        // The 8dp spacer sits ahead of the link inside the theme; the trailing empty lambda is the
        // click handler.
        Spacer(modifier = Modifier.size(8.dp))
        LabelLinkSmallAvailable("label link") {
        }
    }
}

@Composable
fun LabelLinkSmallUnavailable(
    @DrawableRes imageRes: Int,
    text: String,
    onLinkClicked: () -> Unit,
) {
    // accessibilityText is not forwarded, so the row's description is the default "".
    LabelLinkSmall(
        imageTint = colorResource(id = R.color.ds_grey_10),
        imageRes = imageRes,
        textColor = colorResource(id = R.color.ds_grey_10),
        text = text,
        onLinkClicked = onLinkClicked,
    )
}

@Preview
@Composable
private fun LabelLinkSmallUnavailablePreview() {
    oneAppTheme {
        Spacer(modifier = Modifier.size(8.dp))
        LabelLinkSmallUnavailable(
            imageRes = R.drawable.ic_plus,
            text = "label link"
        ) {
        }
    }
}

@Preview
@Composable
private fun LinkLabelLargeComponentPreview() {
    oneAppTheme {
        Spacer(modifier = Modifier.size(8.dp))
        // Exercises the icon path of the large link directly with the available colors.
        LabelLinkLarge(
            imageTint = ColorPalette.color16,
            imageRes = R.drawable.ic_plus,
            textColor = ColorPalette.color4,
            text = "label link"
        ) {
        }
    }
}

@Preview
@Composable
private fun NoIconLinkLabelLargeComponentPreview() {
    oneAppTheme {
        Spacer(modifier = Modifier.size(8.dp))
        LabelLinkLargeAvailable(
            text = "label link"
        ) {
        }
    }
}
