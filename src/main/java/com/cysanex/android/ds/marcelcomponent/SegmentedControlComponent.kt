/*
 * Draws a two-option segmented control: a shadowed, rounded row holding two equal-width items
 * whose background and content colours animate with selection. SegmentedControlTwoOptionsComponent
 * keeps the selection in two remembered booleans, passes them down as itemIsSelected, and on a tap
 * of the unselected item updates both flags and then calls that item's onClick.
 * SegmentedControlItem only draws and reports taps; it holds no selection state of its own.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography

/**
 * Draws one segment and gives it weight in the parent row, so sibling segments split the width by
 * their weights.
 */
@Composable
fun RowScope.SegmentedControlItem(
    text: String,
    itemIsSelected: Boolean,
    @DrawableRes icon: Int? = null,
    mainColor: Color,
    secondColor: Color,
    onClick: () -> Unit,
) {
    // The selected segment fades to mainColor and the unselected one to secondColor, over the
    // duration from SegmentedControlLiterals.
    val backgroundColor by animateColorAsState(
        targetValue = if(itemIsSelected) mainColor else secondColor,
        animationSpec = tween(SegmentedControlLiterals.INSTANCE.animationDuration),
        label = SegmentedControlLiterals.INSTANCE.backgroundColorLabel
    )

    // The colours swap: a selected segment uses secondColor for its content, and an unselected one
    // uses paletteColor33. The icon tint and the text both use this one animated value.
    val contentColor by animateColorAsState(
        targetValue = if(itemIsSelected) secondColor else ColorPalette.paletteColor33,
        animationSpec = tween(SegmentedControlLiterals.INSTANCE.contentColorDuration),
        label = SegmentedControlLiterals.INSTANCE.contentColorLabel
    )

    // The interaction source is remembered so it survives recomposition. Because clickable gets
    // indication = null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Modifier order matters here. The background is applied before the vertical padding, so the
    // fill covers the padded area. The clickable comes after the padding, so only the area inside
    // that padding reacts to taps.
    Row(
        modifier = Modifier
            .weight(SegmentedControlLiterals.INSTANCE.itemWeight)
            .background(color = backgroundColor, RoundedCornerShape(SegmentedControlLiterals.INSTANCE.itemCornerRadiusDp.dp))
            .padding(
                horizontal = 0.dp,
                vertical = SegmentedControlLiterals.INSTANCE.paddingEndDp.dp
            )
            .clickable (
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick.invoke()
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(
            SegmentedControlLiterals.INSTANCE.spacingSmallDp.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When no icon resource is given, nothing is drawn before the text, so the text is centred
        // alone.
        when(icon) {
            null -> {

            }
            else -> {
                // The icon has no content description, so accessibility services skip it and read
                // only the text.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .width(SegmentedControlLiterals.INSTANCE.widthDp.dp)
                        .height(SegmentedControlLiterals.INSTANCE.heightDp.dp),
                    tint = contentColor
                )
            }
        }
        Text(
            text = text,
            color = contentColor,
            style = MarcelTypography.body16Bold,
        )
    }
}

/**
 * Segmented Control Component with two options 
 * @param firstSegmentedControlItem - first option
 * @param secondSegmentedControlItem - second option
 * @param selectedItemPosition - choose the selected option
 * @param paddingValues - padding from UI
 */

@Composable
fun SegmentedControlTwoOptionsComponent(
    firstSegmentedControlItem: SegmentedControlItem,
    secondSegmentedControlItem: SegmentedControlItem,
    selectedItemPosition: SelectedItemPosition = SelectedItemPosition.FIRST,
    paddingValues: PaddingValues = PaddingValues(SegmentedControlLiterals.INSTANCE.paddingValueDp.dp)
) {
    // The flags are seeded once from selectedItemPosition. Because remember has no key, a later
    // change to that parameter does not reset the selection.
    var isFirstItemSelected by remember {
        mutableStateOf(selectedItemPosition == SelectedItemPosition.FIRST)
    }
    var isSecondItemSelected by remember {
        mutableStateOf(selectedItemPosition == SelectedItemPosition.SECOND)
    }

    Row(
        modifier = Modifier
            .then(Modifier.padding(paddingValues))
            .shadow(
                elevation = SegmentedControlLiterals.INSTANCE.elevationDp.dp,
                shape = RoundedCornerShape(SegmentedControlLiterals.INSTANCE.cornerRadiusDefaultDp.dp),
                ambientColor = ColorPalette.paletteColor33,
                spotColor = ColorPalette.paletteColor33
            )
            .background(
                color = ColorPalette.paletteColor13,
                RoundedCornerShape(SegmentedControlLiterals.INSTANCE.cornerRadiusDp.dp)
            )
            .fillMaxWidth()
            .padding(SegmentedControlLiterals.INSTANCE.paddingDp.dp),
        horizontalArrangement = Arrangement.spacedBy(
            SegmentedControlLiterals.INSTANCE.spacingDp.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This click handler acts only while the second segment is selected. Tapping the segment
        // that is already selected changes nothing and does not fire its onClick again.
        SegmentedControlItem(
            text = firstSegmentedControlItem.text,
            itemIsSelected = isFirstItemSelected,
            icon = firstSegmentedControlItem.iconRes,
            mainColor = ColorPalette.paletteColor89,
            secondColor = ColorPalette.paletteColor36,
            onClick = {
                if (isSecondItemSelected) {
                    // The new values of both flags come from SegmentedControlLiterals rather than
                    // being written out here.
                    isFirstItemSelected = SegmentedControlLiterals.INSTANCE.isFirstItemSelected
                    isSecondItemSelected = SegmentedControlLiterals.INSTANCE.isSecondItemSelected

                    // The caller's callback runs after both flags are updated, in the same click.
                    firstSegmentedControlItem.onClick.invoke()
                }
            }
        )

        SegmentedControlItem(
            text = secondSegmentedControlItem.text,
            itemIsSelected = isSecondItemSelected,
            icon = secondSegmentedControlItem.iconRes,
            mainColor = ColorPalette.paletteColor89,
            secondColor = ColorPalette.paletteColor36,
            onClick = {
                if (isFirstItemSelected) {
                    // Mirrors the first segment's handler with the Alt literals. It runs only
                    // while the first segment is selected.
                    isFirstItemSelected = SegmentedControlLiterals.INSTANCE.isFirstItemSelectedAlt
                    isSecondItemSelected = SegmentedControlLiterals.INSTANCE.isSecondItemSelectedAlt

                    // The second item's callback fires only on a real change of selection.
                    secondSegmentedControlItem.onClick.invoke()
                }
            }
        )
    }
}

/**
 * The preview builds both items from a label alone, leaving the default
 * SelectedItemPosition.FIRST.
 */
@Composable
@Preview
fun SegmentedControlTwoOptionsPreview() {
    SegmentedControlTwoOptionsComponent(
        firstSegmentedControlItem = SegmentedControlItem(
            SegmentedControlLiterals.INSTANCE.hommeLabel
        ),
        secondSegmentedControlItem = SegmentedControlItem(
            SegmentedControlLiterals.INSTANCE.femmeLabel
        )
    )
}
