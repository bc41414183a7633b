/*
 * Renders a collapsible block with an optional bold title, caller-supplied content and a tappable
 * "more/less" row that flips a saved expanded flag. ExpandableComponent owns that flag and passes
 * it to the content lambda, so the caller decides what to draw in each state. It also hands the
 * flag to MoreLessComponent, which only draws the label and the matching chevron and reports taps
 * back through onClick. Each tap toggles the flag first and then gives the new value to the
 * optional callback. The three previews show these pieces inside the app theme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Composable reproducing expandable Disclaimer, in component module.
 *
 * This disclaimer has these parameters :
 * - [title] allows to customize the title displayed above the component content.
 * - [labelMore] allows to customize the label of the "more" expand button.
 * - [labelLess] allows to customize the label of the "less" collapse button.
 * - [shouldShowExpandButton] allows to choose whether to show the expand button (more/less) or not.
 * - [defaultExpandValue] allows to prefill the expand content state.
 * - [expandButtonHorizontalAlignment] allows to define button horizontal alignment in the Column modifier.
 */
@Composable
fun ExpandableComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    labelMore: String,
    labelLess: String,
    shouldShowExpandButton: Boolean = true,
    defaultExpandValue: Boolean = false,
    expandButtonHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    expandButtonPosition: ExpandButtonPosition = ExpandButtonPosition.Bottom,
    @DrawableRes expandButtonIcon: Int = R.drawable.ds_ic_chevron_down,
    @DrawableRes collapseButtonIcon: Int = R.drawable.ds_ic_chevron_up,
    onMoreOrLessComponentClicked: ((Boolean) -> Unit)? = null,
    content: @Composable ColumnScope.(isExpanded: Boolean) -> Unit,
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes;
    // defaultExpandValue is read only when the state is first created, so changing the argument
    // later does not reset a flag that already exists.
    var isExpanded by rememberSaveable { mutableStateOf(defaultExpandValue) }
    // The label names the action the next tap performs: while expanded it shows labelLess, for
    // example "Less" in the preview below.
    val buttonLabel = if (isExpanded) labelLess else labelMore

    // animateContentSize on the outer column animates the height change when the content lambda
    // draws something different for the new isExpanded value.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isNullOrBlank skips both a null title and a whitespace-only one, so no empty Text takes
        // up space; inside the branch the smart cast lets title pass as a non-null String.
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                color = colorResource(id = R.color.ds_grey_5),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // With Top, the button comes first and carries the 8dp vertical padding; with Bottom, the
        // content comes first and its column carries that padding, so the spacing differs between
        // the two layouts.
        if (expandButtonPosition == ExpandButtonPosition.Top) {
            if (shouldShowExpandButton) {
                // Modifier.align is available because this call sits in the Column's ColumnScope;
                // onClick toggles before invoking the callback, so going from collapsed to
                // expanded reports true.
                MoreLessComponent(
                    modifier = Modifier.align(expandButtonHorizontalAlignment).padding(vertical=8.dp),
                    text = buttonLabel,
                    isExpanded = isExpanded,
                    onClick = {
                        isExpanded = !isExpanded
                        onMoreOrLessComponentClicked?.invoke(isExpanded)
                    },
                    expandButtonIcon = expandButtonIcon,
                    collapseButtonIcon = collapseButtonIcon,
                )
            }
            Column(
                modifier = Modifier,
            ) {
                // The content itself decides what to show for the flag; when
                // shouldShowExpandButton is false nothing can toggle it, so the content stays in
                // its defaultExpandValue state.
                content(isExpanded)
            }
        } else {
            Column(
                modifier = Modifier.padding(vertical=8.dp),
            ) {
                content(isExpanded)
            }
            if (shouldShowExpandButton) {
                // This call gets no vertical padding of its own, but the row's own 8dp padding
                // still applies.
                MoreLessComponent(
                    modifier = Modifier.align(expandButtonHorizontalAlignment),
                    text = buttonLabel,
                    isExpanded = isExpanded,
                    onClick = {
                        isExpanded = !isExpanded
                        onMoreOrLessComponentClicked?.invoke(isExpanded)
                    },
                    expandButtonIcon = expandButtonIcon,
                    collapseButtonIcon = collapseButtonIcon,
                )
            }
        }
    }
}

@Composable
fun MoreLessComponent(
    modifier: Modifier = Modifier,
    text: String,
    isExpanded: Boolean,
    onClick: () -> Unit = {},
    @DrawableRes expandButtonIcon: Int,
    @DrawableRes collapseButtonIcon: Int,
) {
    // clickable is placed before padding, so taps on the 8dp padding around the text and icon also
    // trigger onClick.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.ds_primary),
            style = Typography.underlineBodyMedium,
        )
        // The icon is decorative (null contentDescription) because the text already names the
        // action; size 16dp followed by 4dp start padding leaves a 12dp by 16dp area for the
        // glyph.
        Icon(
            painter = when {
                isExpanded -> painterResource(id = collapseButtonIcon)
                else -> painterResource(id = expandButtonIcon)
            },
            contentDescription = null,
            modifier = Modifier.size(16.dp).padding(start = 4.dp),
            tint = colorResource(id = R.color.ds_primary),
        )
    }
}

/**
 * Shows the row in its expanded state, so the collapse chevron is drawn.
 */
@Preview(name = "view Expanded")
@Composable
fun MoreLessComponentExpandedPreview() {
    oneAppThemeM3 {
        Surface {
            MoreLessComponent(
                text = "Lire plus",
                isExpanded = true,
                expandButtonIcon = R.drawable.ds_ic_chevron_down,
                collapseButtonIcon = R.drawable.ds_ic_chevron_up,
            )
        }
    }
}

@Preview
@Composable
fun ExpandableComponentPreview() {
    oneAppThemeM3 {
        Surface {
            // This is a plain local variable rather than Compose state, so writing it in the
            // callback does not trigger recomposition by itself.
            var constanteValueDemo = true
            ExpandableComponent(
                title = "Expandable Component",
                labelMore = "More",
                labelLess = "Less",
                onMoreOrLessComponentClicked = { constanteValueDemo = it }
            ) {
                // it is the expanded flag that ExpandableComponent passes to its content.
                if (it) {
                    Text(text = "Expanded, my value is : $constanteValueDemo")
                } else {
                    Text(text = "Collapsed, my value is : $constanteValueDemo")
                }
            }
        }
    }
}

/**
 * Shows the collapsed row, with the expand chevron, inside a full-width column on a Pixel 4 frame.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
fun MoreLessComponentPreview() {
    oneAppThemeM3 {
        Surface {
            Column(
                Modifier.fillMaxWidth()
            ) {
                MoreLessComponent(
                    text = "Lire plus",
                    isExpanded = false,
                    expandButtonIcon = R.drawable.ds_ic_chevron_down,
                    collapseButtonIcon = R.drawable.ds_ic_chevron_up,
                )
            }
        }
    }
}
