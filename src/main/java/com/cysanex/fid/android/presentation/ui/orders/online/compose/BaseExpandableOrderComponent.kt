/*
 * Draws a white, collapsible order section: a tappable header row with an icon, a title, an
 * optional count badge and an arrow, above content that animates in and out. The open or closed
 * state is not kept here; the caller passes isExpanded and flips it in onExpandToggle, so the
 * section only changes when the caller's state changes. Two previews show the open and closed
 * looks.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodyMBold

/**
 * Callers must hold isExpanded in their own state and change it in onExpandToggle, otherwise
 * tapping the header changes nothing. A null count hides the badge; zero still shows a badge
 * reading 0.
 */
@Composable
fun BaseExpandableOrderComponent(
    modifier: Modifier = Modifier,
    title: String,
    isExpanded: Boolean,
    onExpandToggle: () -> Unit,
    count: Int? = null,
    @DrawableRes iconRes: Int,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes before the background, so any padding passed in lies outside the
    // white area.
    Column(
        modifier = modifier
            .background(color = DsColor.white)
    ) {
        // Because clickable comes before padding, the whole row including its 16 dp padding is the
        // tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onExpandToggle)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, screen readers skip the icon and rely on the title
            // text.
            Icon(
                painter = painterResource(
                    id = iconRes
                ),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = DsColor.mainPrimary
            )
            // weight(1f) gives the title all width left after the fixed-size icon, badge and
            // arrow, so a long title wraps to at most two lines instead of pushing them out of the
            // row.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                maxLines = 2,
                style = bodyMBold
            )

            // The arrow points up when expanded and is turned over when collapsed
            val rotation by animateFloatAsState(
                targetValue = if (isExpanded) 0f else 180f
            )

            // Shown only for a non-null count; the badge keeps a fixed 18 by 20 dp size whatever
            // number it holds.
            count?.let { count ->
                Text(
                    text = " $count ",
                    modifier = Modifier
                        .background(
                            color = DsColor.functionalInformation,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .size(width = 18.dp, height = 20.dp),
                    color = DsColor.white,
                    textAlign = TextAlign.Center,
                    style = bodyMBold
                )
            }

            // Reading rotation here makes the arrow turn smoothly between 0 and 180 degrees each
            // time isExpanded changes.
            Icon(
                imageVector = Icons.Default.KeyboardArrowUp,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .rotate(rotation)
            )
        }

        // Once the exit animation ends the content leaves composition, so any state kept inside it
        // and not held by the caller is lost on collapse.
        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            content()
        }

        // Placed after the content, the divider sits under the content when open and directly
        // under the header when closed.
        HorizontalDivider()
    }
}

/**
 * Open state with an empty content lambda, so only the header, badge and divider appear.
 */
@Composable
@Preview
private fun ExpandableListExpandedPreview() {
    BaseExpandableOrderComponent(
        title = "non delivered items",
        isExpanded = true,
        onExpandToggle = {},
        count = 3,
        iconRes = R.drawable.ic_warning
    ) {

    }
}

/**
 * Closed state with a title longer than two lines, to show how the two-line limit and the weighted
 * title keep the badge and arrow in view.
 */
@Composable
@Preview
private fun ExpandableListPreview() {
    BaseExpandableOrderComponent(
        title = "non delivered items" +
                " non delivered items" +
                " non delivered items" +
                " non delivered items",
        isExpanded = false,
        onExpandToggle = {},
        count = 3,
        iconRes = R.drawable.ic_info_filled
    ) {

    }
}
