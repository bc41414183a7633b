/*
 * Renders a centered overlay with an optional bold title and a smaller description above an
 * accept/dismiss button pair, either stacked in a fixed-width column or placed side by side. The
 * caller supplies the text, both click callbacks, the button color and the orientation. The button
 * labels come from string resources. Two previews show the vertical and horizontal variants with
 * sample text.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.ButtonColor
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.DsButton
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Both callbacks default to no-ops, so tapping a button does nothing unless the caller passes a
 * handler. Both buttons use the same buttonColor.
 */
@Composable
fun MixingOverlayComponent(
    text: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    isVertical: Boolean = true,
    onAcceptClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
    buttonColor: ButtonColor = ButtonColor.Accent
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A blank or whitespace-only title emits no Text at all, rather than an empty line.
        if (text.isNotBlank()) {
            Text(
                text = text,
                color = ColorPalette.color62,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        // The 8dp spacer sits inside this check, so a missing description also drops the gap. If
        // the title is blank, the gap still appears above the description.
        if (!description.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                color = ColorPalette.color62,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
        // The 16dp gap before the buttons appears only when at least one text block was shown.
        // With both blank, the buttons start right after the outer padding.
        if (text.isNotBlank() || !description.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The pair is built once as a composable lambda, so both layouts emit the same buttons in
        // the same order: accept first, dismiss second.
        val buttons = @Composable {
            DsButton(
                modifier = Modifier,
                onClick = onAcceptClick,
                type = ButtonType.Primary,
                color = buttonColor,
                text = stringResource(R.string.overlay_positive_button)
            )
            // The secondary button gets a color62 background clipped to 4dp corners, the same
            // color used for the text above.
            DsButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(ColorPalette.color62),
                onClick = onDismissClick,
                type = ButtonType.Secondary,
                color = buttonColor,
                text = stringResource(R.string.overlay_negative_button),
            )
        }
        if (isVertical) {
            // The 120dp width caps the stacked buttons, and centering keeps them under the text
            // with 8dp between them.
            Column(
                modifier = Modifier.width(120.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                buttons()
            }
        } else {
            // This Row sets no width limit, so the pair takes its natural width, again with 8dp
            // spacing.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {

                buttons()
            }
        }
    }
}

@Composable
@Preview
private fun MixingOverlayComponentPreview() {
    RowPreview {
        // Leaves isVertical at its default of true, so this preview shows the stacked layout with
        // the accent color.
        MixingOverlayComponent(
            text = "Title",
            description = "Description"
        )
    }
}

@Composable
@Preview
private fun MixingOverlayComponentPreviewHorizontal() {
    RowPreview {
        MixingOverlayComponent(
            text = "Title",
            description = "Description",
            isVertical = false
        )
    }
}
