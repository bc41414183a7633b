/*
 * Renders the design system's one configurable button and three thin wrappers over it. DsButton
 * turns size into a fixed height and a text style, and turns the color choice into one palette
 * color. It then picks a Material Button, OutlinedButton or TextButton by type, each laying out an
 * optional left icon, a single line of text and an optional right icon. LargeButton, SmallButton
 * and TertiaryButton each pin one argument and forward the rest. The private previews render these
 * variants inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimens
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.smallButtonTextStyle
import com.cysanex.fid.android.design.theme.subtitleStyleBold

/**
 * Draws one button from three independent choices. Size sets height and text style, color sets the
 * palette color, and type sets which Material button is used and how that color is applied: as the
 * fill for Primary, as border and content for Secondary, and as content only for Tertiary. Loading
 * disables every type, but only Primary swaps its content for a spinner.
 */
@Composable
fun DsButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    size: ButtonSize = ButtonSize.Small,
    type: ButtonType = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    shape: Shape = MaterialTheme.shapes.small,
    showShimmer: Boolean = false,
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null
) {
    // Large gives 56 dp and Small gives 40 dp. The same value sizes the Primary loading spinner at
    // half, so 28 dp or 20 dp.
    val height = when (size) {
        ButtonSize.Large -> 56.dp
        ButtonSize.Small -> 40.dp
    }

    // Size also drives typography, so Tertiary buttons, which ignore the height, still change font
    // with size.
    val fontStyle = when (size) {
        ButtonSize.Large -> subtitleStyleBold(MaterialTheme.typography)

        ButtonSize.Small -> smallButtonTextStyle(MaterialTheme.typography)
    }

    // One palette color per ButtonColor. Each type uses it differently, as background, border or
    // content color.
    val colorState = when (color) {
        ButtonColor.Primary -> ColorPalette.color1
        ButtonColor.Accent -> ColorPalette.color2
        ButtonColor.Warning -> ColorPalette.color39
        ButtonColor.MainPrimary -> ColorPalette.color4
    }

    // Loading overrides isEnabled: isEnabled = true with isLoading = true yields false, so clicks
    // are ignored while work runs, for all three types.
    val enabled = isEnabled && !isLoading

    // The caller's modifier with the fixed height appended. Primary and Secondary use it, while
    // Tertiary takes the caller's modifier as is and so gets no fixed height.
    val baseModifier = modifier.height(height)

    when (type) {
        // Filled button, and the only branch that applies shape and passes showShimmer and shape
        // to dsShimmer.
        ButtonType.Primary -> Button(
            onClick = onClick,
            modifier = baseModifier.dsShimmer(showShimmer, shape),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorState)
        ) {
            // While loading, the icons and text are replaced rather than overlaid, so the content
            // shrinks to the spinner alone.
            if (!isLoading) {
                leftIcon?.let {
                    // The left icon is tinted with buttonContentColor to match the label, and 8 dp
                    // of end padding separates it from the text.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(30.dp),
                        tint = ColorPalette.buttonContentColor
                    )
                }
                Text(
                    text = text,
                    color = ColorPalette.buttonContentColor,
                    maxLines = 1,
                    style = fontStyle
                )
                // No tint is passed here, so the Icon's default tint applies instead of
                // buttonContentColor.
                rightIcon?.let {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(30.dp)
                    )
                }
            } else {
                // Half the button height, centered vertically within the button's row content.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(height / 2)
                        .align(Alignment.CenterVertically),
                    color = ColorPalette.buttonContentColor
                )
            }
        }

        // Outlined variant with a transparent fill, a border of Dimens.borderWidth and content in
        // the palette color. isLoading only disables it, no spinner is shown, and the shape and
        // shimmer arguments are not applied.
        ButtonType.Secondary -> OutlinedButton(
            onClick = onClick,
            modifier = baseModifier,
            enabled = enabled,
            border = BorderStroke(Dimens.borderWidth, colorState),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = colorState
            )
        ) {
            leftIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(30.dp)
                )
            }
            // No explicit color, so the text takes the contentColor set in outlinedButtonColors
            // above.
            Text(text = text, maxLines = 1, style = fontStyle)
            rightIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(30.dp)
                )
            }
        }

        // Text-only variant colored through contentColor. It uses the raw modifier, so its height
        // follows TextButton's own sizing rather than the size argument, and like Secondary it
        // shows no spinner and no shimmer.
        ButtonType.Tertiary -> TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = colorState)
        ) {
            leftIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(30.dp)
                )
            }
            Text(text = text, maxLines = 1, style = fontStyle)
            rightIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(30.dp)
                )
            }
        }
    }
}


/**
 * Shows the two size wrappers stacked, both with the default Primary type and color.
 */
@Preview
@Composable
private fun DsButtonLargeSmallPreview() {
    oneAppTheme {
        Column {
            SmallButton(
                onClick = { },
                text = "Action"
            )
            LargeButton(
                onClick = { },
                text = "Action"
            )
        }
    }
}

/**
 * One filled button for each of the Primary, Accent and Warning colors.
 */
@Preview
@Composable
private fun DsButtonPrimaryPreview() {
    oneAppTheme {
        Column(

        ) {
            DsButton(
                onClick = { },
                type = ButtonType.Primary,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Primary,
                color = ButtonColor.Accent,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Primary,
                color = ButtonColor.Warning,
                text = "Action"
            )
        }
    }
}

/**
 * Outlined buttons in the same three colors, for comparing border and text coloring.
 */
@Preview
@Composable
private fun DsButtonSecondaryPreview() {
    oneAppTheme {
        Column(

        ) {
            DsButton(
                onClick = { },
                type = ButtonType.Secondary,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Secondary,
                color = ButtonColor.Accent,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Secondary,
                color = ButtonColor.Warning,
                text = "Action"
            )
        }
    }
}

/**
 * Text buttons in the same three colors, which show no fixed height or background.
 */
@Preview
@Composable
private fun DsButtonTertiaryPreview() {
    oneAppTheme {
        Column(

        ) {
            DsButton(
                onClick = { },
                type = ButtonType.Tertiary,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Tertiary,
                color = ButtonColor.Accent,
                text = "Action"
            )

            DsButton(
                onClick = { },
                type = ButtonType.Tertiary,
                color = ButtonColor.Warning,
                text = "Action"
            )
        }
    }
}


/**
 * Fixes size to Large and forwards every other argument unchanged.
 */
@Composable
fun LargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    type: ButtonType = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    shape: Shape = MaterialTheme.shapes.small,
    showShimmer: Boolean = false,
    text: String,
    isLoading: Boolean = false,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    isEnabled: Boolean = true
) = DsButton(
    modifier = modifier,
    onClick = onClick,
    size = ButtonSize.Large,
    type = type,
    color = color,
    shape = shape,
    showShimmer = showShimmer,
    text = text,
    isEnabled = isEnabled,
    isLoading = isLoading,
    leftIcon = leftIcon,
    rightIcon = rightIcon
)

/**
 * Fixes size to Small. It takes no shape, so DsButton's default MaterialTheme.shapes.small
 * applies.
 */
@Composable
fun SmallButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    type: ButtonType = ButtonType.Primary,
    color: ButtonColor = ButtonColor.Primary,
    showShimmer: Boolean = false,
    isLoading: Boolean = false,
    text: String,
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    isEnabled: Boolean = true,
) = DsButton(
    modifier = modifier,
    onClick = onClick,
    size = ButtonSize.Small,
    type = type,
    color = color,
    showShimmer = showShimmer,
    isLoading = isLoading,
    text = text,
    leftIcon = leftIcon,
    rightIcon = rightIcon,
    isEnabled = isEnabled
)

/**
 * Fixes type to Tertiary. Loading and a right icon are not exposed, so DsButton's defaults of not
 * loading and no right icon always apply.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    size: ButtonSize = ButtonSize.Small,
    color: ButtonColor = ButtonColor.Primary,
    showShimmer: Boolean = false,
    text: String,
    @DrawableRes leftIcon: Int? = null,
    isEnabled: Boolean = true
) = DsButton(
    modifier = modifier,
    onClick = onClick,
    size = size,
    type = ButtonType.Tertiary,
    color = color,
    showShimmer = showShimmer,
    text = text,
    leftIcon = leftIcon,
    isEnabled = isEnabled
)
