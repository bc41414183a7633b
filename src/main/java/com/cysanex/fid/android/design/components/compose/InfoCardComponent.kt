/*
 * Draws a flat, rounded, full-width card holding an icon and a one-piece message side by side.
 * InfoCardComponent fills in the informational look (light blue container, filled warning icon,
 * information tint, bodyMedium text, 16dp padding, 24dp icon) and hands every value unchanged to
 * BaseCardComponent. BaseCardComponent does the layout: Card, then a vertically centred Row of
 * Icon, an 8dp gap and Text.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.theme.DsColor

/**
 * Only message is required; the resource defaults are resolved during composition, so each can be
 * swapped per call.
 */
@Composable
fun InfoCardComponent(
    modifier: Modifier = Modifier,
    containerColor: Color = colorResource(R.color.ds_blue_extra_light),
    painter: Painter = painterResource(R.drawable.ds_ic_circle_warning_filled),
    iconTint: Color = DsColor.functionalInformation,
    message: String,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    padding: Dp = 16.dp,
    iconSize: Dp = 24.dp
) {
    // The painter argument becomes BaseCardComponent's icon parameter; nothing else is renamed or
    // altered.
    BaseCardComponent(
        modifier = modifier,
        containerColor = containerColor,
        icon = painter,
        iconTint = iconTint,
        message = message,
        textStyle = textStyle,
        padding = padding,
        iconSize = iconSize
    )
}

/**
 * Every styling value except modifier must be given, so callers without their own look should go
 * through InfoCardComponent.
 */
@Composable
fun BaseCardComponent(
    modifier: Modifier = Modifier,
    containerColor: Color,
    icon: Painter,
    iconTint: Color,
    message: String,
    textStyle: TextStyle,
    padding: Dp,
    iconSize: Dp
) {
    // The 8dp top padding is chained after the caller's modifier and sits outside the card, adding
    // space above it rather than inside.
    Card(
        modifier = modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = containerColor
        ),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        content = {
            Row(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    icon,
                    contentDescription = "",
                    modifier = Modifier.size(iconSize),
                    tint = iconTint
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Text is measured after the icon and gap, so a long message wraps within the
                // remaining row width.
                Text(
                    message,
                    style = textStyle
                )
            }
        }
    )
}
