/*
 * Renders a titled product description inside ExpandableComponent and shows the expand control
 * only when the text needs more than four lines. The Text's onTextLayout callback feeds two
 * remembered states: a latch that decides whether the button appears, and the max line count that
 * DescriptionItemFactory gives for the current expanded state. The composable also reports its
 * vertical position in the root through onScrollPositionKnown.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.cysanex.fid.android.design.components.compose.ExpandableComponent
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.bodyText
import com.cysanex.fid.android.product.R

/**
 * The text must exceed this many lines for the expand button to appear, so a five-line text shows
 * it and a four-line one does not.
 */
private const val MAX_LINES_WHEN_NOT_EXPANDED = 4

@Composable
fun Description(
    title: String,
    text: String,
    labelMore: String,
    labelLess: String,
    modifier: Modifier,
    onScrollPositionKnown: (verticalPosition: Float) -> Unit
) {
    // Blank text emits nothing, so neither the title nor the position callback appears.
    if (text.isNotBlank()) {
        var shouldShowExpandButton by remember { mutableStateOf(false) }
        // Starts unbounded so the first layout reports the full line count
        var textMaxLines by remember { mutableStateOf(Int.MAX_VALUE) }
        ExpandableComponent(
            title = title, labelMore = labelMore, labelLess = labelLess, modifier = modifier
                .onGloballyPositioned {
                // The Y position in root pixels is sent each time new layout coordinates are
                // reported, so this callback can run many times.
                onScrollPositionKnown(it.positionInRoot().y)
            }, showExpandButton = shouldShowExpandButton, expandableContent = { expanded ->
                val descriptionItem = DescriptionItemFactory(expanded).create()
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyText,
                    color = colorResource(id = R.color.ds_grey_10),
                    overflow = descriptionItem.overflow,
                    maxLines = textMaxLines,
                    onTextLayout = { layoutResult: TextLayoutResult ->
                        if (!shouldShowExpandButton) {
                            // This is only set while it is false, so once a layout has shown more
                            // than four lines the button stays visible even after maxLines later
                            // caps the count.
                            shouldShowExpandButton =
                                layoutResult.lineCount > MAX_LINES_WHEN_NOT_EXPANDED
                        }
                        textMaxLines =
                            descriptionItem.maxLines
                    })
            })
    }
}

@Preview
@Composable
fun DescriptionPreview() {
    AppTheme {
        Description(
            title = "Description",
            text = LoremIpsum(6).values.joinToString(separator = " "),
            labelMore = "More",
            labelLess = "Less",
            modifier = Modifier,
            onScrollPositionKnown = {}
        )
    }
}
