/*
 * Shows a list of label/value pairs as striped two-column rows inside an expandable section.
 * ExpandableCharacteristics decides whether an expand button is needed, cuts the list to a fixed
 * count while collapsed and picks each row's background by index before handing the row to
 * CharacteristicItem. It also passes the section's vertical offset within its parent to a callback
 * whenever a global position is reported. The previews show one row of each stripe color and a
 * short two-entry list.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.material3.captionBold
import com.cysanex.fid.android.design.theme.material3.captionSmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Splits the row evenly between two texts, each with weight 1f: the left label in the small
 * caption style and the right one in bold, separated by a thin divider.
 */
@Composable
fun CharacteristicItem(
    color: Color,
    labelLeft: String,
    labelRight: String,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min makes the row as tall as its taller text, so the divider's fillMaxHeight
    // stretches to that height rather than to all available space.
    Row(
        modifier = modifier
            .background(color)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            text = labelLeft,
            style = captionSmall
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = colorResource(id = R.color.ds_grey_40)
        )

        Text(
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            text = labelRight,
            style = captionBold
        )
    }
}

/**
 * Default number of rows shown while the section is collapsed.
 */
const val DEFAULT_VISIBLE_COUNT = 4

/**
 * Emits nothing at all for an empty list, so in that case the position callback is never called.
 */
@Composable
fun ExpandableCharacteristics(
    data: List<Pair<String, String>>,
    title: String,
    labelMore: String,
    labelLess: String,
    modifier: Modifier = Modifier,
    maxElementsWhenNotExpanded: Int = DEFAULT_VISIBLE_COUNT,
    onScrollPositionKnown: (Float) -> Unit
) {
    if (data.isNotEmpty()) {
        // With the default of 4, a list of 4 entries gives false and no expand button; 5 entries
        // gives true.
        val hasMoreElement = data.size > maxElementsWhenNotExpanded

        // Reports the vertical position of the component inside its parent
        val onPositioned: (LayoutCoordinates) -> Unit = remember(onScrollPositionKnown) {
            { coordinates: LayoutCoordinates ->
                onScrollPositionKnown(coordinates.positionInParent().y)
            }
        }

        // The reported value is the y offset in pixels relative to the parent layout, taken from
        // the remembered lambda, which is rebuilt only when the callback changes.
        ExpandableComponent(
            modifier = modifier
                .onGloballyPositioned(onPositioned)
                .semantics(true) {
                    // The merged node is tagged with the list's string form, so a test can find
                    // the section by its content.
                    testTag = data.toString()
                },
            title = title,
            labelMore = labelMore,
            labelLess = labelLess,
            shouldShowExpandButton = hasMoreElement
        ) { isExpanded ->
            val currentData = (if (isExpanded) data else data.take(maxElementsWhenNotExpanded))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While collapsed with 6 entries and the default limit, take(4) keeps the first 4;
                // when the limit exceeds the size, take returns every entry.
                for (index in currentData.indices) {
                    // Even indices use grey 80 and odd ones white, so the first visible row is
                    // always grey.
                    val background = when (index % 2) {
                        0 -> colorResource(id = R.color.ds_grey_80)
                        else -> colorResource(id = R.color.ds_grey_white)
                    }
                    CharacteristicItem(
                        color = background,
                        labelLeft = currentData[index].first,
                        labelRight = currentData[index].second,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun CharacteristicItemPreview() {
    oneAppThemeM3 {
        // 1 % 2 is 1, so this shows the white background used for odd rows.
        val colorBackground = when (1 % 2) {
            0 -> colorResource(id = R.color.ds_grey_80)
            else -> colorResource(id = R.color.ds_grey_white)
        }
        CharacteristicItem(
            color = colorBackground,
            labelLeft = "Category",
            labelRight = "Wine",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun CharacteristicItemSecondRowPreview() {
    oneAppThemeM3 {
        // 2 % 2 is 0, so this shows the grey background used for even rows.
        val colorBackground = when (2 % 2) {
            0 -> colorResource(id = R.color.ds_grey_80)
            else -> colorResource(id = R.color.ds_grey_white)
        }
        CharacteristicItem(
            color = colorBackground,
            labelLeft = "Category",
            labelRight = "Wine",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Preview
@Composable
fun CharacteristicPreview() {
    oneAppThemeM3 {
        // Two entries is below the default limit of 4, so this preview has no expand button.
        ExpandableCharacteristics(
            data = listOf(Pair("Country", "France"), Pair("Category", "Wine")),
            title = "Characteristic",
            labelMore = "Get more informations",
            labelLess = "Hide",
            onScrollPositionKnown = {}
        )
    }
}
