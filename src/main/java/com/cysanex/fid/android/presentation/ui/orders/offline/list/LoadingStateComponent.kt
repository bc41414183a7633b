/*
 * Draws a skeleton placeholder for the offline orders list while it loads: a white column of five
 * identical card outlines. Each card stacks grey rounded bars of fixed 16dp height and set width
 * fractions, each with `dsShimmer(true)` applied. A divider sits between the last two bars. The
 * preview wraps the column in the app theme so it can be seen in the IDE.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun OfflineOrdersLoadingComponent() {
    // The outer 16dp padding is applied after the white background, so the margin around the cards
    // is also white.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DsColor.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The count is fixed at five and does not depend on any data. The 8dp spacer also follows
        // the last card, which leaves a gap at the bottom.
        repeat(5) {
            ShimmerOrdersOfflineListItem()
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
fun ShimmerOrdersOfflineListItem() {
    // One shape object is shared by the card's clip and border and by every bar, so all corners
    // use the same 8dp radius.
    val roundedCornerShape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(roundedCornerShape)
            .border(1.dp, DsColor.grey80, roundedCornerShape)
            .background(DsColor.white)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .clip(roundedCornerShape)
                .background(DsColor.white),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .weight(0.6f)
                    .height(16.dp)
                    .clip(roundedCornerShape)
                    .background(DsColor.grey80)
                    .dsShimmer(true)
            )
            Spacer(Modifier.width(16.dp))
            Box(
                Modifier
                    .weight(0.2f)
                    .height(16.dp)
                    .clip(roundedCornerShape)
                    .background(DsColor.grey80)
                    .dsShimmer(true)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            Modifier
                .fillMaxWidth(0.5f)
                .height(16.dp)
                .clip(roundedCornerShape)
                .background(DsColor.grey80)
                .dsShimmer(true)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            Modifier
                .fillMaxWidth(0.2f)
                .height(16.dp)
                .clip(roundedCornerShape)
                .background(DsColor.grey80)
                .dsShimmer(true)
        )

        Spacer(modifier = Modifier.height(16.dp))
        Box(
            Modifier
                .fillMaxWidth(0.75f)
                .height(16.dp)
                .clip(roundedCornerShape)
                .background(DsColor.grey80)
                .dsShimmer(true)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The divider spans the full inner width, setting the last bar apart from the bars above
        // it.
        HorizontalDivider(thickness = 1.dp, color = DsColor.grey80)

        Spacer(modifier = Modifier.height(8.dp))

        Box(
            Modifier
                .fillMaxWidth(0.9f)
                .height(16.dp)
                .clip(roundedCornerShape)
                .background(DsColor.grey80)
                .dsShimmer(true)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShimmerOrdersOfflineListPreview() {
    // The theme wrapper supplies the theme context for the component during preview rendering.
    OneAppThemeM3 {
        OfflineOrdersLoadingComponent()
    }
}
