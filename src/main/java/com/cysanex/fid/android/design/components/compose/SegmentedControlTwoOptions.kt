/*
 * Draws a two-option segmented control. SegmentedControlTwoOptions keeps the selection in two
 * remembered booleans and draws each option through SegmentedControlItem, which animates its fill
 * and text colours toward the selected or unselected look. A tap on the unselected option flips
 * both booleans first and then calls that option's own onClick. The item composable keeps no
 * selection state of its own: it only reflects itemIsSelected and passes clicks on.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.design.theme.fontFamily

/**
 * A selected item is filled with mainColor and shows its content in secondColor. An unselected
 * item has a secondColor fill and ColorPalette.color4 content, so secondColor moves from
 * background to foreground when the item is selected.
 */
@Composable
fun SegmentedControlItem(
    modifier: Modifier = Modifier,
    text: String,
    itemIsSelected: Boolean,
    @DrawableRes icon: Int? = null,
    mainColor: Color,
    secondColor: Color,
    onClick: () -> Unit,
) {
    // Both colours move over 500 ms on each change of itemIsSelected instead of jumping. The
    // .value reads below recompose the item on each animation frame.
    val backgroundColor = animateColorAsState(
        if (itemIsSelected) mainColor else secondColor,
        animationSpec = tween(500),
        label = ""
    )
    val contentColor = animateColorAsState(
        if (itemIsSelected) secondColor else ColorPalette.color4,
        animationSpec = tween(500),
        label = ""
    )
    // Remembered so the clickable keeps one interaction source across recompositions. With
    // indication = null, no ripple is drawn on tap.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    val spanStyle = MaterialTheme.typography.displayStyleMediumBold
        .copy(
            fontFamily = fontFamily,
            fontSize = 16.sp,
        )

    Box(
        modifier = modifier,
    ) {
        // Modifier order matters here. The background is drawn at full size and the 8 dp vertical
        // padding comes next, so clickable covers only the inner area. The padded strips above and
        // below the content do not take taps.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor.value, RoundedCornerShape(4.dp))
            .padding(vertical = 8.dp)
            .clickable(
                mutableInteractionSource,
                indication = null,
                onClick = { onClick() },
            ), horizontalArrangement = Arrangement.spacedBy(
            4.dp, Alignment.CenterHorizontally
        ),
            verticalAlignment = Alignment.CenterVertically) {
            // With a null icon only the text is shown. Otherwise the 16 dp icon and the text sit 4
            // dp apart, centred, and are tinted with the same animated colour.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.width(16.dp).height(16.dp),
                    tint = contentColor.value
                )
            }
            Text(
                text = text,
                color = contentColor.value,
                style = spanStyle
            )
        }
    }
}

@Composable
fun SegmentedControlTwoOptions(
    firstSegmentedControlItem: SegmentedControlItem,
    secondSegmentedControlItem: SegmentedControlItem,
    modifier: Modifier = Modifier,
    selectedItemPosition: SelectedItemPosition = SelectedItemPosition.FIRST,
    paddingValues: PaddingValues = PaddingValues(0.dp),
) {
    // The remember has no key, so selectedItemPosition only sets the starting state. Later changes
    // to that argument do not reset the flags; only the click handlers below change them, and they
    // always set both flags together.
    var firstItemIsSelected by remember {
        mutableStateOf(
            selectedItemPosition == SelectedItemPosition.FIRST
        )
    }
    var secondItemIsSelected by remember {
        mutableStateOf(
            selectedItemPosition == SelectedItemPosition.SECOND
        )
    }
    // paddingValues acts as a margin outside the shadow and the color23 card. The inner 8 dp
    // padding keeps the items away from the card's edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .shadow(
                12.dp,
                RoundedCornerShape(12.dp),
                spotColor = ColorPalette.color4,
                ambientColor = ColorPalette.color4)
            .background(
            ColorPalette.color23, RoundedCornerShape(12.dp)
        )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item has weight 1f, so the two share the width equally. The 4 dp end padding here
        // and the 4 dp start padding on the second item leave 8 dp between them.
        SegmentedControlItem(
            text = firstSegmentedControlItem.text,
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            itemIsSelected = firstItemIsSelected,
            icon = firstSegmentedControlItem.icon,
            onClick = remember(firstSegmentedControlItem) {
                {
                    // Tapping the already selected item does nothing
                    if (secondItemIsSelected) {
                        // State flips before onClick runs, so the handler runs only on an
                        // actual change of selection, once per switch.
                        firstItemIsSelected = true
                        secondItemIsSelected = false
                        firstSegmentedControlItem.onClick()
                    }
                }
            },
            mainColor = ColorPalette.color1,
            secondColor = ColorPalette.color23
        )

        SegmentedControlItem(
            text = secondSegmentedControlItem.text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            itemIsSelected = secondItemIsSelected,
            icon = secondSegmentedControlItem.icon,
            onClick = remember(secondSegmentedControlItem) {
                {
                    // Mirrors the first handler: a tap switches the selection and calls the second
                    // item's onClick only while the first item is selected.
                    if (firstItemIsSelected) {
                        firstItemIsSelected = false
                        secondItemIsSelected = true
                        secondSegmentedControlItem.onClick()
                    }
                }
            },
            mainColor = ColorPalette.color1,
            secondColor = ColorPalette.color23
        )
    }
}

/**
 * IDE preview of the default state, with the first option selected and no icons.
 */
@Preview
@Composable
fun SegmentedControlTwoOptionsPreview() {
    SegmentedControlTwoOptions(
        firstSegmentedControlItem = SegmentedControlItem(
            text = "Homme",
        ),
        secondSegmentedControlItem = SegmentedControlItem(
            text = "Femme",
        )
    )
}
