/*
 * Draws the design system's three button styles in Compose: filled, outlined and text-only. The
 * public PrimaryButton, SecondaryButton and TertiaryButton only forward their arguments to the
 * private DsButton with a fixed ButtonType. DsButton works out the enabled state, the pressed and
 * faded colors and the shared modifier. It then picks the matching Material3 button, and each one
 * draws its label and optional spinner through ButtonContent. The previews show each style at
 * small and large size.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography

/**
 * Fixed height in dp for every button variant. The spinner size is also derived from it, so
 * changing it scales both.
 */
private val buttonHeight = 40

/**
 * Alpha that replaces the color's own alpha when a button is disabled or loading. For example, an
 * opaque color becomes 40% opaque.
 */
private val disabledAlpha = 0.4f

/**
 * Stacks the label and an optional spinner in a centered Box. While loading, the text is drawn
 * transparent instead of being removed, so it still sizes the Box and the button keeps its width,
 * and the spinner sits centered on top. progressIndicatorColor only colors the spinner.
 */
@Composable
private fun ButtonContent(text: String, progressIndicatorColor: Color, isLoading: Boolean) {
    Box(contentAlignment = Alignment.Center) {
        // Unspecified lets the label fall back to the style's color or to the content color the
        // enclosing Material button provides, so each variant's color settings reach the text.
        Text(
            text = text,
            color = if (isLoading)  Color.Transparent else Color.Unspecified,
            maxLines = ButtonLiterals.textArg13,
            style = MarcelTypography.body16Bold
        )
        // The spinner's side is buttonHeight divided by a literal divisor, so it follows the
        // button height.
        if (isLoading) CircularProgressIndicator(
            modifier = Modifier.size(buttonHeight.dp / ButtonLiterals.divisorArg0),
            color = progressIndicatorColor,
            strokeWidth = ButtonLiterals.strokeWidthArg2.dp
        )
    }
}
/**
 * Shared renderer for all three public styles, which choose the Material component through type.
 * Size only changes the width rule, and color supplies the default and pressed colors used for the
 * container, or for the border and label.
 */
@Composable
private fun DsButton(
    modifier: Modifier,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    size: ButtonSize = ButtonSize.SMALL,
    color: ButtonColor = ButtonColor.MAIN,
    isEnabled: Boolean = ButtonLiterals.buttonEnabled,
    isLoading: Boolean = ButtonLiterals.buttonLoading,
    onClick: () -> Unit
) {
    // Loading forces the button disabled, so clicks are ignored while it shows the spinner. For
    // example, isEnabled=true with isLoading=true gives enabled=false and the faded colors below.
    val enabled = isEnabled && !isLoading
    // The primary label and spinner use this palette color in both the enabled and disabled
    // states.
    val contentColor = ColorPalette.paletteColor110
    // remember keeps one interaction source across recompositions. The same instance is passed to
    // the Material button below and read here, which is how the press state reaches the color
    // choice. A fresh source on each recomposition would lose the pressed state.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Reading the pressed state as State makes this composable recompose on press and on release,
    // switching between the color's pressedColor and defaultColor.
    val containerColor = if (interactionSource.collectIsPressedAsState().value) color.pressedColor
    else color.defaultColor
    // Despite its name, this is the color for the current state. It equals containerColor when
    // enabled and is containerColor at disabledAlpha otherwise. The secondary and tertiary
    // branches use it for the border, the faded label and the spinner.
    val disabledContainerColor =
        if (enabled) containerColor else containerColor.copy(
            alpha = disabledAlpha
        )
    // Height is always fixed at buttonHeight. LARGE also stretches the button to the parent's
    // width, and any other size keeps the content's width.
    val buttonModifier = modifier
        .height(buttonHeight.dp)
        .run {
            if (size == ButtonSize.LARGE) {
                fillMaxWidth()
            } else {
                this
            }
        }

    // PrimaryButton
    when (type) {
        // Filled button: the container takes the pressed or default color. When disabled or
        // loading the container fades, but the label keeps contentColor.
        ButtonType.PRIMARY -> {
            Button(
                onClick = onClick,
                modifier = buttonModifier,
                enabled = enabled,
                shape = RoundedCornerShape(ButtonLiterals.shapeRadiusTmp1.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor,
                    disabledContainerColor = disabledContainerColor,
                    disabledContentColor = contentColor
                ),
                interactionSource = interactionSource
            ) {
                ButtonContent(text, contentColor, isLoading)
            }
        }
        // SecondaryButton
        ButtonType.SECONDARY -> {
            // Adds a default minimum width and height from literals on top of the shared height
            // and width rules.
            val secondaryButtonModifier = buttonModifier.run {
                defaultMinSize(
                    minWidth = ButtonLiterals.minWidthTmp3.dp,
                    minHeight = ButtonLiterals.minHeightTmp3.dp
                )
            }
            // Outlined button with a transparent container, where the ButtonColor goes to the
            // label and the border. The border takes disabledContainerColor, so it fades together
            // with the text when disabled or loading.
            OutlinedButton(
                onClick = onClick,
                modifier = secondaryButtonModifier,
                enabled = enabled,
                shape = RoundedCornerShape(ButtonLiterals.radiusTmp5.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = containerColor,
                    disabledContentColor = disabledContainerColor
                ),
                border = BorderStroke(
                    ButtonLiterals.borderWidthTmp6.dp,
                    disabledContainerColor
                ),
                contentPadding = PaddingValues(
                    horizontal = ButtonLiterals.paddingTmp4.dp
                ),
                interactionSource = interactionSource
            ) {
                // The spinner gets the state-dependent color, so while loading it is drawn at
                // disabledAlpha, because loading always makes enabled false.
                ButtonContent(text, disabledContainerColor, isLoading)
            }
        }
        // TertiaryButton
        ButtonType.TERTIARY -> {
            // Same minimum-size pattern as the secondary branch with its own literals. The value
            // name secondaryButtonModifier is reused here.
            val secondaryButtonModifier = buttonModifier.run {
                defaultMinSize(
                    minWidth = ButtonLiterals.minWidthTmp8.dp,
                    minHeight = ButtonLiterals.minHeightTmp8.dp
                )
            }
            // Text-only button with no container or border. Only the label and spinner take the
            // ButtonColor, faded when disabled or loading.
            TextButton(
                onClick = onClick,
                modifier = secondaryButtonModifier,
                enabled = enabled,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = containerColor,
                    disabledContentColor = disabledContainerColor
                ),
                contentPadding = PaddingValues(
                    horizontal = ButtonLiterals.paddingTmp9.dp
                ),
                interactionSource = interactionSource
            ) {
                ButtonContent(text, disabledContainerColor, isLoading)
            }
        }
        else -> {Unit}
    }
}
/**
 * Shows primary buttons as three small and then three large. Each trio uses default arguments,
 * then isEnabled from a literal, then isLoading from a literal.
 */
@Preview
@Composable
private fun DsButtonPrimaryMainPreview() {
    Column {
        // Primary
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText
        )
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText,
            isEnabled = ButtonLiterals.primaryButton1Arg5
        )
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText,
            isLoading = ButtonLiterals.primaryButton2Arg4
        )

        // Large Primary
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText,
            size = ButtonSize.LARGE
        )
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText,
            size = ButtonSize.LARGE,
            isEnabled = ButtonLiterals.primaryButton4Arg5
        )
        PrimaryButton(
            modifier = Modifier,
            text = ButtonLiterals.primaryButtonText,
            size = ButtonSize.LARGE,
            isLoading = ButtonLiterals.primaryButton5Arg4
        )
    }
}

/**
 * Same six-button layout as the primary preview, for the outlined style.
 */
@Composable
@Preview
private fun DsButtonSecondaryMainPreview() {

    Column {
        // Secondary
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText
        )
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText,
            isEnabled = ButtonLiterals.secondaryButton1Arg5
        )
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText,
            isLoading = ButtonLiterals.secondaryButton2Arg4
        )

        // Large Secondary
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText,
            size = ButtonSize.LARGE
        )
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText,
            size = ButtonSize.LARGE,
            isEnabled = ButtonLiterals.secondaryButton4Arg5

        )
        SecondaryButton(
            modifier = Modifier,
            text = ButtonLiterals.secondaryButtonText,
            size = ButtonSize.LARGE,
            isLoading = ButtonLiterals.secondaryButton5Arg4
        )
    }
}

/**
 * Same six-button layout, for the text-only style.
 */
@Composable
@Preview
private fun DsButtonTertiaryMainPreview() {
    Column {

        // Tertiary
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText
        )
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText,
            isEnabled = ButtonLiterals.tertiaryButton1Arg5
        )
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText,
            isLoading = ButtonLiterals.tertiaryButton2Arg4
        )

        // Large Tertiary
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText,
            size = ButtonSize.LARGE
        )
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText,
            size = ButtonSize.LARGE,
            isEnabled = ButtonLiterals.tertiaryButton4Arg5
        )
        TertiaryButton(
            modifier = Modifier,
            text = ButtonLiterals.tertiaryButtonText,
            size = ButtonSize.LARGE,
            isLoading = ButtonLiterals.tertiaryButton5Arg4
        )
    }
}
/**
 * Public filled button that forwards every argument to DsButton with type fixed to PRIMARY.
 * onClick defaults to a no-op, which lets the previews omit it, and the loading and enabled
 * defaults come from ButtonLiterals.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ButtonSize = ButtonSize.SMALL,
    color: ButtonColor = ButtonColor.MAIN,
    isLoading: Boolean = ButtonLiterals.primaryLoading,
    isEnabled: Boolean = ButtonLiterals.primaryEnabled,
    onClick: () -> Unit = {}
) {

    DsButton(
        modifier = modifier,
        text = text,
        type = ButtonType.PRIMARY,
        size = size,
        color = color,
        isEnabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * Outlined counterpart of PrimaryButton with identical parameters, type fixed to SECONDARY and its
 * own literal defaults.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ButtonSize = ButtonSize.SMALL,
    color: ButtonColor = ButtonColor.MAIN,
    isLoading: Boolean = ButtonLiterals.secondaryLoading,
    isEnabled: Boolean = ButtonLiterals.secondaryEnabled,
    onClick: () -> Unit = {}
) {
    DsButton(
        modifier = modifier,
        text = text,
        type = ButtonType.SECONDARY,
        size = size,
        color = color,
        isEnabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}

/**
 * Text-only counterpart with identical parameters, type fixed to TERTIARY and its own literal
 * defaults for loading and enabled.
 */
@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    size: ButtonSize = ButtonSize.SMALL,
    color: ButtonColor = ButtonColor.MAIN,
    isLoading: Boolean = ButtonLiterals.tertiaryLoading,
    isEnabled: Boolean = ButtonLiterals.tertiaryEnabled,
    onClick: () -> Unit = {}
) {
    DsButton(
        modifier = modifier,
        text = text,
        type = ButtonType.TERTIARY,
        size = size,
        color = color,
        isEnabled = isEnabled,
        isLoading = isLoading,
        onClick = onClick
    )
}
