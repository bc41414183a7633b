/*
 * Supplies the building blocks the label variants are made from: labelWithImage is the frame,
 * iconSmall and iconLarge are the tinted icons, and the Text functions are the sized, ellipsized
 * texts. The frame calls image and then text directly inside its Row, so each node either slot
 * emits becomes its own Row child and is spaced like the others.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.cysanex.fid.android.design.theme.CarrefourTypography

/**
 * The frame of every label: a rounded box of color holding image then text in a row, horizontalArrangement apart.
 */
@Composable
fun labelWithImage(
    color: Color,
    modifier: Modifier = Modifier,
    horizontalArrangement: Dp,
    image: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    // Background comes before padding, so the colour also fills the 6 dp and 2 dp insets. spacedBy
    // puts horizontalArrangement between each pair of children: two icons and a text at 4 dp get
    // two 4 dp gaps, while an empty slot adds no child and no gap.
    Row(
        modifier = modifier
            .background(color, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(horizontalArrangement),
        verticalAlignment = Alignment.CenterVertically
    ) {
        image()
        text()
    }
}

/** The icon of a small label: 16 dp, tinted with color. */
@Composable
fun iconSmall(color: Color, @DrawableRes imageRes: Int) {
    // The ColorFilter tint replaces the drawable's own colours, so one icon resource serves every
    // label colour; the null description keeps the icon silent for screen readers.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color),
        modifier = Modifier.size(16.dp)
    )
}

/** The icon of a large label: 20 dp, tinted with color. */
@Composable
fun iconLarge(color: Color, @DrawableRes imageRes: Int) {
    // Same as iconSmall but 20 dp, the size labelIcon uses.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color),
        modifier = Modifier.size(20.dp)
    )
}

// The labels' texts in their three sizes, cut with an ellipsis after maxLines (the styles of textSmall,
// textMedium and textLarge).

@Composable
fun TextSmall(text: String, color: Color, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) = Text(
    text = text,
    modifier = modifier,
    color = color,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    style = CarrefourTypography.smallStyle(CarrefourTypography.defaultFont())
)

/**
 * A maxLines of Int.MAX_VALUE means nothing is cut unless the caller sets a limit; for example,
 * maxLines = 1 ends a long text with an ellipsis.
 */
@Composable
fun TextMedium(text: String, color: Color, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) = Text(
    text = text,
    modifier = modifier,
    color = color,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    style = CarrefourTypography.mediumStyle(CarrefourTypography.defaultFont())
)

@Composable
fun TextLarge(text: String, color: Color, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE) = Text(
    text = text,
    modifier = modifier,
    color = color,
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    style = CarrefourTypography.errorStyle(font = CarrefourTypography.defaultFont())
)
