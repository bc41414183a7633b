/*
 * Draws one full-width row with a light blue rounded background that pairs an uppercased label
 * with a number, and previews it with a long and a short label. The label gets three quarters of
 * the row width and the count gets the last quarter, so the count column stays in the same place
 * whatever the label length.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.bodySBold

/**
 * Category component used to display a labeled count (e.g. department, category).
 *
 * @param title Label to display.
 * @param count Count number to display.
 */
@Composable
fun CategoryComponent(
    modifier: Modifier = Modifier,
    title: String,
    count: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = DsColor.blueExtraLight,
                shape = RoundedCornerShape(4.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Chained paddings add up, so the label has 20dp of top space (4 + 16) and 16dp below,
        // while the count has only 4dp on top; the label therefore sets the row height and the
        // count is centred against it.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(top = 16.dp, start = 16.dp, end = 4.dp, bottom = 16.dp)
                .weight(0.75f),
            text = title.uppercase(),
            style = bodySBold,
            color = DsColor.mainPrimary,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        // The padding comes after the weight, so it is taken out of the count's quarter share of
        // the width.
        Text(
            modifier = Modifier
                .weight(0.25f)
                .padding(top = 4.dp, start = 4.dp, end = 4.dp),
            text = count.toString(),
            style = bodySBold,
            color = DsColor.mainPrimary
        )
    }
}

/**
 * Preview for `CategoryComponent`.
 *
 */
@Preview
@Composable
private fun CategoryComponentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This very long title checks that the label is cut to a single ellipsized line instead of
        // wrapping or pushing the count aside.
        CategoryComponent(
            title = "Rayon super mega long super mega long super mega long super mega long",
            count = 7
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This short title shows the same layout with no truncation.
        CategoryComponent(
            title = "Rayon super",
            count = 7
        )
    }
}
