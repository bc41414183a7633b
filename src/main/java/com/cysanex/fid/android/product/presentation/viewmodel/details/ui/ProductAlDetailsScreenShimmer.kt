/*
 * Draws a static loading skeleton for a product details screen: a fixed header on top, then a
 * scrolling column of rounded shimmering rectangles whose sizes and gaps follow the real screen's
 * layout. Each placeholder is a Spacer whose modifier chain sets its outer spacing first, then its
 * size, then clips it to an 8dp rounded shape, and applies dsShimmer last, so the effect is drawn
 * only inside that rounded shape. The composable takes no parameters, and its only state is the
 * remembered scroll position. The preview function renders it inside oneAppThemeM3.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Shimmer placeholder for the non-food product details screen.
 */
@Composable
fun NonFoodProductDetailsScreenShimmer() {
    // The outer column paints color62 behind both the header and the content. The header is placed
    // before the scroll column, so it stays in place while only the placeholders below it scroll.
    // Padding comes before verticalScroll, so the 16dp inset stays fixed around the scrolling area
    // instead of scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color62),
        horizontalAlignment = Alignment.Start
    ) {
        // Header component
        ProductAlDetailsHeaderComponent(enabledAction = false, isInFavorite = false, null)

        // Main content with scroll
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Full-width block (272dp height, 8dp radius)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(272.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // 60dp × 11dp line, 20dp top padding, 8dp radius
            Spacer(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(width = 60.dp, height = 11.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // 2 full-width lines (14dp height, 7dp top padding)
            repeat(2) {
                // Padding is applied before fillMaxWidth and height, so the 7dp gap sits outside
                // the bar and is not shaded. Each line takes 7 + 14 = 21dp of height, so the two
                // lines together take 42dp.
                Spacer(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .fillMaxWidth()
                        .height(14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // 4 lines (327dp × 14dp, 16dp start padding, 14dp top padding)
            repeat(4) {
                // These bars use a fixed width instead of fillMaxWidth, and the start padding
                // indents them. Each bar ends 16 + 327 = 343dp from the content's start edge,
                // which is itself 16dp inside the outer column. Each bar takes 14 + 14 = 28dp of
                // height, so the four take 112dp.
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 14.dp)
                        .size(width = 327.dp, height = 14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }
            // Last line (shorter)
            Spacer(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .size(width = 171.dp, height = 14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // 93dp × 24dp block, 30dp top padding, 3dp bottom padding
            Spacer(
                modifier = Modifier
                    .padding(top = 30.dp, bottom = 3.dp)
                    .size(width = 93.dp, height = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // 3 lines (175dp × 11dp, 8dp top padding)
            repeat(3) {
                // Each line takes 8 + 11 = 19dp of height, so the three lines take 57dp below the
                // 24dp block.
                Spacer(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 175.dp, height = 11.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // 2 full-width blocks (64dp height, 22dp top padding)
            repeat(2) {
                // Each block takes 22 + 64 = 86dp of height, so the pair adds 172dp.
                Spacer(
                    modifier = Modifier
                        .padding(top = 22.dp)
                        .fillMaxWidth()
                        .height(64.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // Full-width block (40dp height, 22dp top padding)
            Spacer(
                modifier = Modifier
                    .padding(top = 22.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // 2 rows of a block and two text lines (22dp top padding)
            repeat(2) {
                // Row aligns its children to the top by default. The 64dp block plus its 16dp end
                // padding puts the text column 80dp from the row's start. The text column starts
                // 5dp lower, and its lines take 11 + 8 + 11 = 30dp, so the text ends 35dp down,
                // inside the block's 40dp height. The main line then reaches 80 + 263 = 343dp
                // across.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 64dp × 40dp block, 16dp end padding
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(width = 64.dp, height = 40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )

                    // Text column (5dp top padding)
                    Column(
                        modifier = Modifier.padding(top = 5.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Main text line (263dp × 11dp)
                        Spacer(
                            modifier = Modifier
                                .size(width = 263.dp, height = 11.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .dsShimmer(true)
                        )
                        // Sub text line (8dp top padding)
                        Spacer(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .size(width = 100.dp, height = 11.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .dsShimmer(true)
                        )
                    }
                }
            }

            // 2 sections of a title and lines (27dp top padding)
            repeat(2) {
                // Title
                Spacer(
                    modifier = Modifier
                        .padding(top = 27.dp, bottom = 3.dp)
                        .size(width = 93.dp, height = 14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
                // 4 full-width lines, 8dp top padding each
                repeat(4) {
                    // The title above each group has 27dp above it and 3dp below it. Each of these
                    // bars then takes 8 + 11 = 19dp of height. The shorter 157dp line after them
                    // is the only placeholder given align(CenterHorizontally), so it is centred in
                    // the scroll column while every other placeholder starts at the left edge.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(11.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )
                }
                // Last line (shorter, 8dp top padding)
                Spacer(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = 157.dp, height = 11.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .align(Alignment.CenterHorizontally)
                        .dsShimmer(true)
                )
            }
        }
    }
}

/**
 * Preview for NonFoodProductDetailsScreenShimmer
 */
@Preview(showBackground = true)
@Composable
fun NonFoodProductDetailsScreenShimmerPreview() {
    // The showBackground flag on the preview draws a background behind the composable in the IDE
    // preview. The theme wrapper renders it with oneAppThemeM3.
    oneAppThemeM3 {
        // Called with no arguments, since the shimmer screen takes none and gets all its content
        // from the fixed sizes above.
        NonFoodProductDetailsScreenShimmer()
    }
}
