/*
 * Renders a date as a small tappable card tile in a slot list, showing day name, day number and
 * month stacked vertically. CompleteDateItem and AvailableDateItem are thin wrappers that choose
 * the enabled flag, click handler and border and text colors, then delegate to DateItem, which
 * builds the card. Selection state is not held here; callers pass isSelected and handle onClick
 * themselves.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun CompleteDateItem(
    modifier: Modifier = Modifier,
    day: String,
    dayNumber: String,
    month: String
) {
    // A completed date is passed isEnable false and a no-op click, so the card is disabled and
    // ignores taps; its border and text use the same color18 and color15 as an unselected
    // available date.
    DateItem(
        modifier = modifier,
        day = day,
        dayNumber = dayNumber,
        month = month,
        isEnable = false,
        borderColor = ColorPalette.color18,
        color = ColorPalette.color15,
        onClick = {}
    )
}


@Composable
fun AvailableDateItem(
    modifier: Modifier = Modifier,
    day: String,
    dayNumber: String,
    month: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Selection only changes colors: when selected, both border and text become color1, otherwise
    // they match the completed item. The card stays enabled in both cases.
    DateItem(
        modifier = modifier,
        day = day,
        dayNumber = dayNumber,
        month = month,
        isEnable = true,
        borderColor = if (isSelected) ColorPalette.color1 else ColorPalette.color18,
        color = if (isSelected) ColorPalette.color1 else ColorPalette.color15,
        onClick = onClick
    )
}


@Composable
fun DateItem(
    modifier: Modifier,
    day: String,
    dayNumber: String,
    month: String,
    isEnable: Boolean,
    borderColor: Color,
    color: Color,
    onClick : () -> Unit
) {
    // The enabled flag picks the container color, color23 when enabled and color19 when disabled.
    // The size modifier is chained after the caller's modifier and fixes the tile at 84dp by 84dp.
    Card(
        onClick = onClick,
        modifier = modifier
            .size(84.dp)
            .aspectRatio(1f),
        enabled = isEnable,
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = ColorPalette.color23,
            contentColor = ColorPalette.color1,
            disabledContainerColor = ColorPalette.color19,
            disabledContentColor = ColorPalette.color15,
        ),
        border = BorderStroke(2.dp, borderColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally  ,
        ) {
            // Each Text gets an explicit color argument, so the selection-dependent color drives
            // the text; only the day name is bold.
            Text(
                text = day,
                color = color,
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
            )

            Text(
                text = dayNumber,
                color = color,
                style = MaterialTheme.typography.subtitle1
            )

            Text(
                text = month,
                color = color,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

@Preview
@Composable
fun AvailableDateItemPreview() {
    oneAppTheme {
        // Shows the enabled, unselected look.
        AvailableDateItem(day = "Mon", dayNumber = "16", month = "Jan", isSelected = false, onClick = {})
    }
}

@Preview
@Composable
fun CompleteDateItemPreview() {
    oneAppTheme {
        // Shows the disabled look for a completed date.
        CompleteDateItem(day = "Mon", dayNumber = "16", month = "Jan")
    }
}
