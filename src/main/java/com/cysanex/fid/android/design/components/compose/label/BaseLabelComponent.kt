/*
 * Builds small coloured label chips in Compose from slots the caller supplies. The image-and-text
 * overload and BaseLabelTextComponent both hand off to the single-slot BaseLabelComponent, which
 * clips, fills and pads a vertically centred row. The combo functions then place two such pieces
 * side by side or stacked, and the icon helpers draw a tinted drawable at a fixed size.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BaseLabelComboHorizontalComponent(
    modifier: Modifier = Modifier,
    left: @Composable () -> Unit,
    right: @Composable () -> Unit
) {
    // Vertical centring keeps the shorter slot aligned to the middle of the taller one.
    Row(modifier = modifier,verticalAlignment = Alignment.CenterVertically) {
        left()
        right()
    }
}

@Composable
fun BaseLabelComboVerticalComponent(
    modifier: Modifier = Modifier,
    top: @Composable () -> Unit,
    bottom: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        top()
        bottom()
    }
}

@Composable
fun BaseLabelComponent(
    color:Color,
    padding: Dp,
    modifier: Modifier = Modifier,
    content:@Composable () -> Unit
) {
    // Clip must come before background so the fill takes the rounded small shape; padding comes
    // after background so the colour also covers the padded area.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(color)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
fun BaseLabelComponent(
    color:Color,
    modifier: Modifier = Modifier,
    padding: Dp,
    imageContent:@Composable () -> Unit,
    textContent:@Composable () -> Unit,
) {
    BaseLabelComponent(
        color = color,
        padding = padding,
        modifier = modifier,
    ) {
        imageContent()
        // Reuses the chip padding as the gap, so padding 4.dp also gives 4.dp between image and
        // text.
        Spacer(Modifier.padding(start = padding))
        textContent()
    }
}

@Composable
fun BaseLabelTextComponent(
    color:Color,
    modifier: Modifier = Modifier,
    padding: Dp,
    textContent:@Composable () -> Unit
) {
    BaseLabelComponent(
        color = color,
        padding = padding,
        modifier = modifier,
    ) {
        textContent()
    }
}

@Composable
fun IconLarge(imageTint:Color, @DrawableRes imageRes: Int) {
    // A null contentDescription leaves the icon without an accessibility label, so it reads as
    // decorative.
    Icon(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = imageTint,
    )
}

@Composable
fun IconSmall(imageTint:Color, @DrawableRes imageRes: Int) {
    Icon(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = imageTint,
    )
}
