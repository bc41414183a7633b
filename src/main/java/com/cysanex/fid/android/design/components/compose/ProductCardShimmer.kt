/*
 * Draws a loading placeholder made of boxes passed through dsShimmer(true), shaped like a title
 * line above a grid of small product cards. ProductsLoadingScreen stacks a 130 by 10 dp title bar
 * over a FlowRow holding four ShimmerProductCardXs. Each card claims half of the offered width, so
 * FlowRow wraps them into two rows of two. The private preview only renders the screen for
 * tooling.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Preview
@Composable
private fun ProductXsShimmer() {
    ProductsLoadingScreen()
}

@Composable
fun ProductsLoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
                .width(130.dp)
                .height(10.dp)
                .dsShimmer(true)
        )
        // With maxItemsInEachRow at Int.MAX_VALUE, row breaks depend only on the available width,
        // not on an item count.
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            ShimmerProductCardXs()
            ShimmerProductCardXs()
            ShimmerProductCardXs()
            ShimmerProductCardXs()
        }
    }
}

@Composable
fun ShimmerProductCardXs() {
    // fillMaxWidth(0.5f) comes before padding, so the 1 dp padding sits inside the half width and
    // two cards still fit side by side.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .padding(1.dp)
            .fillMaxHeight(0.3f)
    ) {
        // The image placeholder takes 80% of the card column's height, and the 40 dp row below
        // follows it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .dsShimmer(true)
        )

        ConstraintLayout(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
        ) {
            // Two references let the small boxes be pinned separately: box1 to the top-start
            // corner and box2 to the top-end corner, at opposite edges of the row.
            val (box1, box2) = createRefs()

            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(40.dp)
                    .dsShimmer(true)
                    .constrainAs(box1) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(40.dp)
                    .dsShimmer(true)
                    .constrainAs(box2) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            )
        }
    }
}
