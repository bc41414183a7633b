/*
 * Draws a loading placeholder as a column of clipped boxes, each given the dsShimmer effect, laid
 * out like the rows of an order status card. Most bar widths are fractions of the width left after
 * the 16dp padding, so the bars scale with the screen, and fixed Spacers separate them. A private
 * preview composable renders it.
 */
package com.cysanex.fid.android.design.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

/**
 * Takes no parameters and enables shimmer on every bar, so it draws the same placeholder every
 * time it is called.
 */
@Composable
fun ShowOrderStatusShimmer() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first row pairs the store name bar with a small circular bar pushed to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Store Name Shimmer
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(enabled = true),
            )
            // The weighted spacer takes whatever width the other two children leave. On a 328dp
            // row the bar takes about 197dp, the circle 16dp and the spacer the remaining 115dp.
            Spacer(modifier = Modifier.weight(1f))
            // Chevron Icon Shimmer (Placeholder)
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .clip(CircleShape)
                    .dsShimmer(enabled = true),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Order Status Shimmer
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // This short bar takes 20% of the width. As on every bar, clip comes before dsShimmer so
        // the shimmer is drawn inside the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.2f)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        // This gap is twice the 8dp gaps, which sets the status bars apart from the pickup date
        // bars.
        Spacer(modifier = Modifier.height(16.dp))

        // Pickup Date Label Shimmer
        Box(
            modifier = Modifier
                .fillMaxWidth(0.65f)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        // The value bar below is 24dp tall, taller than the 16dp bars above it.
        Spacer(modifier = Modifier.height(8.dp))

        // Pickup Date Value Shimmer
        Box(
            modifier = Modifier
                .fillMaxWidth(0.33f)
                .height(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )
    }
}
@Composable
@Preview
private fun ShowOrderStatusShimmerPreview() {
        ShowOrderStatusShimmer()
}
