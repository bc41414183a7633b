/*
 * Renders an icon-only Material 3 button in one of three styles chosen by IconButtonType, coloured
 * from an IconButtonTone's color and pressedColor. The public composable creates one
 * MutableInteractionSource, reads its pressed state, and passes both the source and the current
 * pressed flag to the style renderer. The Material button reports presses into that same source,
 * and that is what drives the colour swap. Sizes, corner radii, alphas and defaults all come from
 * IconButtonComponentLiterals.INSTANCE. A preview lays out each style twice: once with the default
 * enabled flag and once with a preview-specific one.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcore.ColorPalette

@Composable
fun iconButtonComponent(
    @DrawableRes iconRes: Int,
    tone: IconButtonTone,
    type: IconButtonType,
    isEnabled: Boolean = IconButtonComponentLiterals.INSTANCE.enabled,
    paddingValues: PaddingValues = PaddingValues(
        all = IconButtonComponentLiterals.INSTANCE.paddingValuesDp.dp
    ),
    onClick: () -> Unit = {}
) {
    // remember keeps one interaction source across recompositions; creating a new one each time
    // would disconnect the button's press events from the state read below.
    val interactionSource = remember { MutableInteractionSource() }
    // The returned State turns true while a press interaction is active, and reading .value in the
    // branches makes this composable recompose when a press starts or ends.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Every branch forwards the same arguments, so only the chosen renderer differs between types.
    when (type) {
        IconButtonType.PRIMARY -> {
            iconButtonPrimary(
                iconRes = iconRes,
                tone = tone,
                isEnabled = isEnabled,
                isPressed = isPressed.value,
                interactionSource = interactionSource,
                paddingValues = paddingValues,
                onClick = onClick
            )
        }
        IconButtonType.SECONDARY -> {
            iconButtonSecondary(
                iconRes = iconRes,
                tone = tone,
                isEnabled = isEnabled,
                isPressed = isPressed.value,
                interactionSource = interactionSource,
                paddingValues = paddingValues,
                onClick = onClick
            )
        }
        IconButtonType.TERTIARY -> {
            iconButtonTertiary(
                iconRes = iconRes,
                tone = tone,
                isEnabled = isEnabled,
                isPressed = isPressed.value,
                interactionSource = interactionSource,
                paddingValues = paddingValues,
                onClick = onClick
            )
        }
    }
}

@Composable
@Preview
fun iconButtonMainPreview() {
    // Stacks the six sample buttons with literal spacing between them and literal padding around
    // the column.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            IconButtonComponentLiterals.INSTANCE.mainPreviewSpacingDp.dp
        ),
        modifier = Modifier.padding(
            IconButtonComponentLiterals.INSTANCE.mainPreviewPaddingDp.dp
        )
    ) {
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.PRIMARY
        )
        // The second button of each pair overrides isEnabled with a preview literal, so both
        // states of a style can be compared side by side.
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.PRIMARY,
            isEnabled = IconButtonComponentLiterals.INSTANCE.firstPreviewEnabled
        )
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.SECONDARY
        )
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.SECONDARY,
            isEnabled = IconButtonComponentLiterals.INSTANCE.secondPreviewEnabled
        )
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.TERTIARY
        )
        iconButtonComponent(
            iconRes = MarcelComponentResources.MarcelDrawables.marcel_vector_star_fill_159_svg,
            tone = IconButtonTone.MAIN,
            type = IconButtonType.TERTIARY,
            isEnabled = IconButtonComponentLiterals.INSTANCE.thirdPreviewEnabled
        )
    }
}

@Composable
internal fun iconButtonPrimary(
    @DrawableRes iconRes: Int,
    tone: IconButtonTone,
    isEnabled: Boolean,
    isPressed: Boolean,
    interactionSource: MutableInteractionSource,
    paddingValues: PaddingValues,
    onClick: () -> Unit
) {
    // The padding modifier sits outside the button, so paddingValues adds space around the button
    // rather than enlarging its touch area.
    FilledIconButton(
        modifier = Modifier.padding(paddingValues),
        enabled = isEnabled,
        onClick = onClick,
        shape = RoundedCornerShape(IconButtonComponentLiterals.INSTANCE.primaryShapeCornerDp.dp),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = if (isPressed)
                tone.pressedColor
            else
                tone.color,
            contentColor = ColorPalette.paletteColor110,
            disabledContainerColor = tone.color.copy(
                alpha = IconButtonComponentLiterals.INSTANCE.primaryColorAlpha
            ),
            disabledContentColor = ColorPalette.paletteColor110
        ),
        interactionSource = interactionSource
    ) {
        // Padding is applied before size, so the icon's footprint is the size plus padding on both
        // sides, e.g. padding 4 and size 24 occupy 32dp.
        Icon(
            modifier = Modifier
                .padding(IconButtonComponentLiterals.INSTANCE.primaryIconPaddingDp.dp)
                .size(IconButtonComponentLiterals.INSTANCE.primaryIconSizeDp.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

@Composable
internal fun iconButtonSecondary(
    @DrawableRes iconRes: Int,
    tone: IconButtonTone,
    isEnabled: Boolean,
    isPressed: Boolean,
    interactionSource: MutableInteractionSource,
    paddingValues: PaddingValues,
    onClick: () -> Unit
) {
    // The disabled check comes first, so a disabled button never shows the pressed colour; e.g.
    // isEnabled false with isPressed true yields the tone colour at the border alpha.
    val borderColor = if (!isEnabled) tone.color.copy(
        alpha = IconButtonComponentLiterals.INSTANCE.secondaryBorderAlpha
    )
    else if (isPressed) tone.pressedColor
    else tone.color
    // The outlined style keeps a paletteColor110 container and applies the tone only to the border
    // and the icon. Both of those follow the pressed flag.
    OutlinedIconButton(
        modifier = Modifier.padding(paddingValues),
        enabled = isEnabled,
        onClick = { onClick() },
        shape = RoundedCornerShape(
            IconButtonComponentLiterals.INSTANCE.secondaryCornerDp.dp
        ),
        border = BorderStroke(
            width = IconButtonComponentLiterals.INSTANCE.secondaryBorderWidthDp.dp,
            color = borderColor
        ),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = ColorPalette.paletteColor110,
            contentColor = if (isPressed)
                tone.pressedColor
            else
                tone.color,
            disabledContentColor = tone.color.copy(
                alpha = IconButtonComponentLiterals.INSTANCE.outlinedTmp3Alpha
            )
        ),
        interactionSource = interactionSource
    ) {
        Icon(
            modifier = Modifier
                .padding(IconButtonComponentLiterals.INSTANCE.secondaryIconPaddingDp.dp)
                .size(IconButtonComponentLiterals.INSTANCE.secondaryIconSizeDp.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}

@Composable
internal fun iconButtonTertiary(
    @DrawableRes iconRes: Int,
    tone: IconButtonTone,
    isEnabled: Boolean,
    isPressed: Boolean,
    interactionSource: MutableInteractionSource,
    paddingValues: PaddingValues,
    onClick: () -> Unit
) {
    // The tertiary style passes no shape, border or container colour, so only the icon colour
    // reacts to press and enabled state.
    IconButton(
        modifier = Modifier.padding(paddingValues),
        enabled = isEnabled,
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            contentColor = if (isPressed)
                tone.pressedColor
            else
                tone.color,
            disabledContentColor = tone.color.copy(alpha = IconButtonComponentLiterals.INSTANCE.outlinedTmp1Alpha)
        ),
        interactionSource = interactionSource
    ) {
        // Same padding-then-size layout as the other styles, using the tertiary literals, so the
        // three styles can be sized independently.
        Icon(
            modifier = Modifier
                .padding(IconButtonComponentLiterals.INSTANCE.tertiaryIconPaddingDp.dp)
                .size(IconButtonComponentLiterals.INSTANCE.tertiaryIconSizeDp.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }
}
