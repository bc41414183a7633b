/*
 * Draws a placeholder skeleton for a product list: one title bar followed by five identical
 * product-card rows. Each block is a Spacer whose Modifier is finished by shimmerModifier, which
 * appends a default height, rounded clipping and the shimmer. That height comes after the caller's
 * size and padding, so the size set at each call site decides how large each block is.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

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

@Composable
fun CatalogPlpLoadingScreen(modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .padding(vertical = 6.dp)
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        horizontalAlignment = Alignment.Start) {
        // The top padding comes before the appended height, so it shows as a 16dp gap above a
        // 200x14dp bar.
        Spacer(
            modifier = shimmerModifier(
                Modifier
                    .width(200.dp)
                    .padding(top = 16.dp)
            )
        )
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
        ProductCardShimmer(modifier)
    }
}


@Composable
private fun ProductCardShimmer(modifier: Modifier) {
    Row(
        Modifier
            .padding(top = 16.dp)
    ) {
        // height(100) fixes the constraint first, so the later height(14) is held to 100 and the
        // thumbnail stays 100x100dp.
        Spacer(
            modifier = shimmerModifier(
                Modifier
                    .width(100.dp)
                    .height(100.dp)
            )
        )
        Column(Modifier.padding(start = 10.dp)) {
            // 20dp minus 6dp of padding leaves 14dp; the clip applies inside the padding, so the
            // top 6dp shows as a gap between lines.
            Spacer(
                modifier = shimmerModifier(
                    Modifier
                        .width(110.dp)
                        .height(20.dp)
                        .padding(top = 6.dp)
                )
            )
            Spacer(
                modifier = shimmerModifier(
                    Modifier
                        .width(110.dp)
                        .height(20.dp)
                        .padding(top = 6.dp)
                )
            )
            Spacer(
                modifier = shimmerModifier(
                    Modifier
                        .width(110.dp)
                        .height(20.dp)
                        .padding(top = 6.dp)
                )
            )
        }
        // Takes the Row's leftover width, pushing the next column to the end.
        Spacer(modifier = Modifier
            .weight(1f)
            .fillMaxWidth())
        Column(Modifier.padding(start = 10.dp)) {
            // 40dp minus 6dp of padding leaves a fixed 34dp, so this block is 40x34dp despite the
            // appended 14dp.
            Spacer(
                modifier = shimmerModifier(
                    Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .padding(top = 6.dp)
                )
            )
            Spacer(
                modifier = shimmerModifier(
                    Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .padding(top = 6.dp)
                )
            )
        }
    }
}

/**
 * Clipping comes after the caller's padding, so only the area inside it shimmers, and an earlier
 * fixed height overrides the 14dp default.
 */
fun shimmerModifier(modifier: Modifier): Modifier {
            return modifier
                .height(14.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true)
}
