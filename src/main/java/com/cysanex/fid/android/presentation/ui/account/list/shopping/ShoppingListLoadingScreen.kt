/*
 * Draws a placeholder for a product list while it loads: a shaded title bar, then five product
 * rows built only from Spacers carrying shimmer modifiers. Every bar ends with applyShimmer, which
 * sets a 14dp height, rounds the corners and enables dsShimmer. Where an earlier modifier already
 * fixes the height, that earlier value wins.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun OrderOnlineLoadingScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .padding(vertical = 6.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The top padding comes before applyShimmer's height, so the bar is 14dp tall with an
        // unshaded 16dp gap above it, 30dp in total.
        Spacer(
            Modifier
                .width(200.dp)
                .padding(top = 16.dp)
                .applyShimmer()
        )
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
    }
}

@Composable
fun ProductCardShimmer(modifier: Modifier) {

    Row(
        Modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer 100dp height fixes the constraints, so applyShimmer's later 14dp is coerced
        // back to 100dp, giving a square block.
        Spacer(
            Modifier
                .width(100.dp)
                .height(100.dp)
                .applyShimmer()
        )

        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // 20dp minus the 6dp top padding leaves exactly applyShimmer's 14dp, so each line is a
            // 14dp bar below a 6dp gap.
            Spacer(
                Modifier
                    .width(110.dp)
                    .height(20.dp)
                    .padding(top = 6.dp)
                    .applyShimmer()
            )
            Spacer(
                Modifier
                    .width(110.dp)
                    .height(20.dp)
                    .padding(top = 6.dp)
                    .applyShimmer()
            )
            Spacer(
                Modifier
                    .width(110.dp)
                    .height(20.dp)
                    .padding(top = 6.dp)
                    .applyShimmer()
            )
        }
        // Takes all leftover row width, pushing the second column to the row's end.
        Spacer(Modifier.weight(1f).fillMaxWidth())
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

        ) {

            // 40dp minus 6dp padding leaves 34dp, and applyShimmer's 14dp is coerced to that, so
            // each shaded block is 40 by 34dp.
            Spacer(
                Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .padding(top = 6.dp)
                    .applyShimmer()
            )
            Spacer(
                Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .padding(top = 6.dp)
                    .applyShimmer()
            )
        }
    }
}

/**
 * Shows one row on its own inside the app theme.
 */
@DevicePreviews
@Composable
fun ProductCardShimmerPreview() {
    oneAppTheme {
        ProductCardShimmer(Modifier)
    }
}

/**
 * Height is set before clip, so the 8dp rounding and the shimmer cover the sized area.
 */
fun Modifier.applyShimmer() = this
    .height(14.dp)
    .clip(shape = RoundedCornerShape(8.dp))
    .dsShimmer(true)
