/*
 * Builds small label composables for the design system. LabelMixingAmount shows bold text followed
 * by a right arrow, and both take one color. LabelTextLarge and LabelTextSmall pass a container
 * color and a 4.dp value to BaseLabelComponent, and give a separate text color to the inner text.
 * The Loyalty, Promotion and Unavailable variants fix both colors, so callers pass only text and a
 * modifier. Each preview renders its label inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight

/**
 * The single color parameter sets both the text color and the icon tint, so the two always match.
 * The label is an AnnotatedString, so callers can style parts of the text differently.
 */
@Composable
internal fun LabelMixingAmount(
    modifier: Modifier = Modifier,
    label: AnnotatedString,
    color: Color
) {
    // Vertical centering lines up the 15.dp arrow with the middle of the text line, whatever the
    // text's height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8.dp end padding is the only gap between the text and the arrow, because the Row
        // uses Arrangement.Start with no spacing.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = label,
            color = color,
            fontSize = Dimension.textS,
            fontFamily = CarrefourTypography.fontFamily,
            fontWeight = FontWeight.W700
        )
        // A null contentDescription gives the arrow no spoken label of its own, leaving the text
        // as the only description. The AutoMirrored icon flips direction in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier
                .size(15.dp),
            tint = color
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LabelMixingPreview(){
        oneAppTheme {
            LabelMixingAmount(
                modifier = Modifier,
                label = AnnotatedString("Mixing"),
                color = ColorPalette.color5
            )
        }
}

@Composable
internal fun LabelTextLarge(
    modifier: Modifier = Modifier,
    color: Color,
    textColor: Color,
    text: String
) {

    // The first three arguments are passed by position, so their order must follow
    // BaseLabelComponent's parameters. Only textColor reaches the text itself; color goes to the
    // container.
    BaseLabelComponent(
        color,
        4.dp,
        modifier,
        content = {
            TextLarge(
                color = textColor,
                text = text
            )
        }
    )
}

@Preview
@Composable
private fun LabelTextLargePreview() {

        oneAppTheme {
            LabelTextLarge(
                modifier = Modifier,
                textColor = ColorPalette.color9,
                color = ColorPalette.color8,
                text = "Loyalty"
            )
        }

}


/**
 * Fixes the container to color45 and the text to color3; the caller can't change either.
 */
@Composable
internal fun LabelTextLargeLoyalty(
    text: String,
    modifier: Modifier = Modifier
) {
    LabelTextLarge(
        modifier = modifier,
        color = ColorPalette.color45,
        textColor = ColorPalette.color3,
        text = text
    )
}

/**
 * Uses the same color8/color9 pair as LabelTextLargePreview, so that preview shows this variant's
 * look.
 */
@Composable
internal fun LabelTextLargePromotion(
    text: String,
    modifier: Modifier = Modifier
) {
    LabelTextLarge(
        modifier = modifier,
        color = ColorPalette.color8,
        textColor = ColorPalette.color9,
        text = text
    )
}

/**
 * Fixes the container to color19 and the text to color16.
 */
@Composable
internal fun LabelTextLargeUnavailable(
    text: String,
    modifier: Modifier = Modifier
) {
    LabelTextLarge(
        modifier = modifier,
        color = ColorPalette.color19,
        textColor = ColorPalette.color16,
        text = text
    )
}

@Preview
@Composable
private fun LabelTextLargeUnavailablePreview() {
    oneAppTheme {
        LabelTextLargeUnavailable(
            text = "Unavailable"
        )
    }
}

/**
 * Matches LabelTextLarge except that it renders TextSmall, and its positional BaseLabelComponent
 * arguments follow the same order rule.
 */
@Composable
internal fun LabelTextSmall(
    modifier: Modifier = Modifier,
    color: Color,
    textColor: Color,
    text: String
) {

    BaseLabelComponent(
        color,
        4.dp,
        modifier,
        content = {
            TextSmall(
                color = textColor,
                text = text
            )
        }
    )
}

@Preview
@Composable
private fun LabelTextSmallPreview() {
    oneAppTheme {
        LabelTextSmall(
            textColor = ColorPalette.color9,
            color = ColorPalette.color8,
            text = "Loyalty"
        )
    }
}


/**
 * Stacks the three preset large variants with Dimension.spacingS between them, so their color
 * pairs can be compared in one view.
 */
@Preview
@Composable
private fun PreformatLabelTextLargePreview() {
    oneAppTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.spacingS)
        ) {
            LabelTextLargeLoyalty(text = "Loyalty")
            LabelTextLargePromotion(text = "Promotion")
            LabelTextLargeUnavailable(text = "Unavailable")
        }
    }
}
