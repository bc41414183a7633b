/*
 * Provides a collapsible section. ExpandButtonComponent keeps an expanded flag and passes it to
 * the caller's content. It also draws a MoreLessComponent row, made of a label and a chevron, that
 * flips the flag when clicked. The row sits above or below the content, and an optional callback
 * receives the new flag after each toggle. The preview functions render each piece with sample
 * labels and flags.
 */
package com.cysanex.android.ds.marcelcomponent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcore.ColorPalette
import com.cysanex.android.ds.marcelcore.MarcelTypography

@Composable
fun ExpandButtonComponent(
    labelMore: String,
    labelLess: String,
    modifier: Modifier = Modifier,
    shouldShowExpandButton: Boolean= ExpandButtonComponentLiterals.INSTANCE.shouldShowExpandButton,
    defaultExpandValue: Boolean = ExpandButtonComponentLiterals.INSTANCE.defaultExpandValue,
    expandButtonHorizontalAlignment: Alignment.Horizontal = Alignment.End,
    expandButtonPosition: ExpandButtonPosition = ExpandButtonPosition.Bottom,
    onMoreOrLessComponentClicked:((Boolean)-> Unit)? = null,
    content: @Composable ColumnScope.(Boolean) -> Unit
)  {

    // The flag is remembered per call site, so defaultExpandValue only seeds it on first
    // composition; changing that argument later does not reset the state, and the caller only
    // learns of changes through the callback.
    var isExpanded by remember { mutableStateOf(defaultExpandValue) }
    // The label shows what a click will do next: while expanded it reads labelLess, while
    // collapsed labelMore.
    val buttonText = if (isExpanded) labelLess else labelMore

    // animateContentSize animates the column's size whenever the content grows or shrinks in
    // response to the flag.
    Column(
        modifier = modifier
            .animateContentSize()
    ) {
        // Only Top puts the button first; every other ExpandButtonPosition value takes the else
        // branch and places the button below the content.
        if (expandButtonPosition == ExpandButtonPosition.Top) {
            // The click flips the flag before invoking the callback, so the callback gets the new
            // value, e.g. collapsed to expanded passes true. If shouldShowExpandButton is false,
            // nothing can toggle and the content keeps defaultExpandValue.
            if (shouldShowExpandButton) MoreLessComponent(
                text = buttonText,
                isExpanded = isExpanded,
                onClick = {
                    isExpanded = !isExpanded
                    if(onMoreOrLessComponentClicked!=null)
                        onMoreOrLessComponentClicked?.invoke(isExpanded)
                },
                modifier = Modifier
                     .align(expandButtonHorizontalAlignment)
                     .padding(vertical = ExpandButtonComponentLiterals.INSTANCE.paddingTmp1Dp.dp)

            )
            Column(modifier = Modifier) {
                content(isExpanded)
            }
        } else {
            // In this layout the vertical padding wraps the content; in the Top layout it is
            // applied to the button instead.
            Column(
                modifier = Modifier
                     .padding(vertical = ExpandButtonComponentLiterals.INSTANCE.paddingTmp2Dp.dp),
            ) {
                content(isExpanded)
            }
            // Same toggle as the top variant, but with no extra padding on the button.
            if (shouldShowExpandButton) MoreLessComponent(
                text = buttonText,
                isExpanded = isExpanded,
                onClick = {
                    isExpanded = !isExpanded
                    if(onMoreOrLessComponentClicked!=null)
                        onMoreOrLessComponentClicked?.invoke(isExpanded)
                },
                modifier = Modifier.align(expandButtonHorizontalAlignment)

            )
        }
    }
}

@Preview
@Composable
fun ExpandableComponentPreview() {
    // With empty content, this preview shows only the button in its default state.
    ExpandButtonComponent(
        labelMore = ExpandButtonComponentLiterals.INSTANCE.expandLabelPreview,
        labelLess = ExpandButtonComponentLiterals.INSTANCE.collapseLabelPreview,
        content = { },
    )
}

@Composable
fun MoreLessComponent(
    text: String,
    isExpanded: Boolean,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier

) {
    // The clickable modifier covers the whole row, so both the text and the chevron trigger
    // onClick.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = ColorPalette.paletteColor89,
            style = MarcelTypography.body16Bold

        )
        // The icon passes a null content description, so accessibility services announce only the
        // text label.
        Icon(
            painter = painterResource(
                id = if (isExpanded) {
                    // The chevron points up while expanded and down while collapsed; both the text
                    // and the icon use the same palette colour.
                    R.drawable.marcel_vector_chevron_up_002_svg
                } else {
                    R.drawable.marcel_vector_chevron_down_003_svg
                },
            ), null, modifier = Modifier
                 .width(ExpandButtonComponentLiterals.INSTANCE.boxSizeDp.dp)
                 .padding(start = ExpandButtonComponentLiterals.INSTANCE.horizontalPaddingDp.dp),
            tint = ColorPalette.paletteColor89
        )
    }
}

@Preview(
    name = "view Expanded",
)
@Composable
fun MoreLessComponentExpandedPreview() {
    // Renders the row with the collapse label and the expanded preview flag.
    MoreLessComponent(
        text = ExpandButtonComponentLiterals.INSTANCE.collapseLabel, isExpanded = ExpandButtonComponentLiterals.INSTANCE.expandedPreviewFlag
    )
}

@Preview(
    device = "id:pixel_4",
)
@Composable
fun MoreLessComponentPreview() {
    // Renders the row with the expand label on a Pixel 4 preview device.
    MoreLessComponent(
        text = ExpandButtonComponentLiterals.INSTANCE.expandLabel, isExpanded = ExpandButtonComponentLiterals.INSTANCE.previewFlag
    )
}
