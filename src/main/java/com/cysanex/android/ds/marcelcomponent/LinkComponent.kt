/*
 * Renders a clickable text link as a Material 3 TextButton whose text style comes from the link's
 * type and size, and whose color comes from its tone and current press state. Colors are picked
 * from one remembered interaction source that the button shares. A preview stacks one pair of
 * links for each of the three types.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcore.MarcelTypography

@Composable
public fun LinkComponent(
    data: LinkData,
    containerPadding: PaddingValues = PaddingValues(LinkComponentLiterals.containerPadding.dp),
    contentPadding: PaddingValues = PaddingValues(LinkComponentLiterals.contentPadding.dp),
    onClick: () -> Unit = {}
)
{
    // Remembered so it survives recomposition. Passing the same instance to the TextButton below
    // is what lets isPressed see presses on this button.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading this State during composition makes a press or release recompose the link, which
    // swaps contentColor between tone.color and tone.pressedColor.
    val isPressed = interactionSource.collectIsPressedAsState()
    // Chooses the style by type, then by size; for example UNDERLINE with SMALL gives
    // label14Light. Both whens have no else, so adding a type or size constant will not compile
    // until it gets a branch here.
    val textStyle = when(data.type) {
        LinkType.REGULAR -> when(data.size) {
            LinkSize.EXTRA_SMALL -> MarcelTypography.caption12Regular
            LinkSize.SMALL -> MarcelTypography.label14Regular
            LinkSize.MEDIUM -> MarcelTypography.body16Regular
        }
        LinkType.UNDERLINE -> when(data.size) {
            LinkSize.EXTRA_SMALL -> MarcelTypography.caption12Light
            LinkSize.SMALL -> MarcelTypography.label14Light
            LinkSize.MEDIUM -> MarcelTypography.body16Light
        }
        LinkType.BOLD -> when(data.size) {
            LinkSize.EXTRA_SMALL -> MarcelTypography.caption12Bold
            LinkSize.SMALL -> MarcelTypography.label14Bold
            LinkSize.MEDIUM -> MarcelTypography.body16Bold
        }
    }

    // containerPadding is applied outside the button through the modifier, while contentPadding is
    // applied inside it. When disabled, the color is tone.color at disabledAlpha, and press state
    // no longer matters.
    TextButton(
        modifier = Modifier.padding(containerPadding),
        onClick = { onClick() },
        enabled = data.enabled,
        colors = ButtonDefaults.textButtonColors(
            contentColor = if(isPressed.value) data.tone.pressedColor else data.tone.color,
            disabledContentColor = data.tone.color.copy(alpha = LinkComponentLiterals.disabledAlpha)
        ),
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        // No color is passed here, so the text takes the button's content color unless textStyle
        // sets a color of its own.
        Text(
            text = data.text,
            style = textStyle,
        )
    }
}

/**
 * Shows two links for each type; the second in each pair sets enabled from a literal flag.
 */
@Composable
@Preview
fun LinkComponentMainPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // region REGULAR_FONT
        LinkComponent(data = LinkData(text = LinkComponentLiterals.regularFontStateObjSemiBold))

        // Leaves type at LinkData's default, as does the call above.
        LinkComponent(
            data = LinkData(
                text = LinkComponentLiterals.regularFontStateObjRegular,
                enabled = LinkComponentLiterals.linkFlag1Default
            )
        )
        // endregion

        // region UNDERLINE_FONT
        LinkComponent(
            data = LinkData(
                type = LinkType.UNDERLINE,
                text = LinkComponentLiterals.underlineStyleStateObjUnderline,
            )
        )

        LinkComponent(
            data = LinkData(
                type = LinkType.UNDERLINE,
                text = LinkComponentLiterals.underlineStyleStateObjUnderlineOff,
                enabled = LinkComponentLiterals.linkFlag3Default
            )
        )
        // endregion

        // region BOLD_FONT
        LinkComponent(
            data = LinkData(
                type = LinkType.BOLD,
                text = LinkComponentLiterals.boldFontStateObjBold,
            )
        )

        // Like the second item in the other pairs, this one differs from its partner only in text
        // and in its enabled flag.
        LinkComponent(
            data = LinkData(
                type = LinkType.BOLD,
                text = LinkComponentLiterals.boldFontStateObjRegular,
                enabled = LinkComponentLiterals.linkFlag5Default
            )
        )
        // endregion
    }
}
