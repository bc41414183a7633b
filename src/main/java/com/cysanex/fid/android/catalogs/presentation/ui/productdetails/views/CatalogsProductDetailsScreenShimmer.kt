/*
 * Draws a static loading placeholder for a non-food product details screen: a header component,
 * then a vertically scrolling column of rounded grey bars standing in for the image, brand, name,
 * price, chips, description, ingredients, details, similar products and benefits. Every bar is a
 * Spacer whose modifier chain pads first, then sizes, clips to an 8dp rounded rectangle and
 * finally applies dsShimmer(true). There is no state or input; the layout is fixed and only the
 * preview calls it from here.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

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
 * Takes no parameters, so the bar count and sizes never change between calls.
 */
@Composable
fun NonFoodProductDetailsScreenShimmer() {
    // Outer column paints the primary background colour across the full width so the shimmer bars
    // sit on the screen's normal backdrop.
    Column(
        modifier = Modifier.fillMaxWidth().background(ColorPalette.backgroundPrimary),
        horizontalAlignment = Alignment.Start
    ) {
        // Placed outside the scrolling column, so the header stays put while the bars below
        // scroll.
        CatalogsProductDetailsHeaderComponent(true, false, null)

        // Padding comes before verticalScroll, so the 16dp margin lies outside the scroll
        // container and stays fixed while the content scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Product image shimmer
            Spacer(
                modifier = Modifier.fillMaxWidth().height(272.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // Brand logo shimmer
            Spacer(
                modifier = Modifier.padding(top = 20.dp).size(60.dp, 11.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // Product Name shimmer
            repeat(2) {
                // Padding precedes height, so it acts as a gap outside the bar: each of the two
                // name lines takes 7 + 14 = 21dp of vertical space.
                Spacer(
                    modifier = Modifier.padding(top = 7.dp).fillMaxWidth().height(14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // These four lines use a fixed 327dp width rather than fillMaxWidth. The 16dp start
            // padding is added outside that width, giving 343dp per row on top of the column's own
            // 16dp padding.
            repeat(4) {
                // clip is applied before dsShimmer, so whatever dsShimmer draws is confined to the
                // rounded shape.
                Spacer(
                    modifier = Modifier.padding(start = 16.dp, top = 14.dp).size(327.dp, 14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // Price shimmer
            Spacer(
                modifier = Modifier.padding(top = 14.dp).size(171.dp, 14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // Chips shimmer
            Spacer(
                modifier = Modifier.padding(top = 30.dp, bottom = 3.dp).size(93.dp, 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // Description shimmer. 3 Lines
            repeat(3) {
                // Three fixed 175dp bars at 8dp spacing: 3 × (8 + 11) = 57dp in total.
                Spacer(
                    modifier = Modifier.padding(top = 8.dp).size(175.dp, 11.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // Ingredients shimmer. 2 Lines
            repeat(2) {
                // Two tall 64dp blocks, each preceded by a 22dp gap, for 172dp in total.
                Spacer(
                    modifier = Modifier.padding(top = 22.dp).fillMaxWidth().height(64.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )
            }

            // Details Text shimmer
            Spacer(
                modifier = Modifier.padding(top = 22.dp).fillMaxWidth().height(40.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .dsShimmer(true)
            )

            // Similar Products shimmer
            repeat(2) {
                // Each of the two rows places a 64×40dp image bar, plus 16dp end padding, to the
                // left of a column with two text bars.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 22.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Product image shimmer
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(64.dp, 40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )

                    // The top 5dp padding plus 11dp, 8dp and 11dp bars gives 35dp, slightly
                    // shorter than the 40dp image bar beside it.
                    Column(
                        modifier = Modifier.padding(top = 5.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Description shimmer
                        Spacer(
                            modifier = Modifier.size(263.dp, 11.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .dsShimmer(true)
                        )

                        // Price shimmer
                        Spacer(
                            modifier = Modifier.padding(top = 8.dp).size(100.dp, 11.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .dsShimmer(true)
                        )
                    }
                }
            }

            // Benefits shimmer
            repeat(2) {
                // Benefits Title shimmer
                Spacer(
                    modifier = Modifier.padding(top = 27.dp, bottom = 3.dp).size(93.dp, 14.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .dsShimmer(true)
                )

                // Benefits Description shimmer. 4 Lines
                repeat(4) {
                    // Four full-width 11dp lines follow each benefits title, each with 8dp above
                    // it.
                    Spacer(
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(11.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .dsShimmer(true)
                    )
                }

                // align(Alignment.End) is available because this runs in the scrolling column's
                // scope; it moves this shorter 157dp closing bar to the right edge, while the
                // column's other children use the default start alignment.
                Spacer(
                    modifier = Modifier.padding(top = 8.dp).size(157.dp, 11.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .align(Alignment.End)
                        .dsShimmer(true)
                )
            }
        }
    }
}

/**
 * Preview only; showBackground draws a plain background behind the composable in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun NonFoodProductDetailsScreenShimmerPreview() {
    // Wrapped in oneAppThemeM3 so the preview renders under that theme rather than with bare
    // defaults.
    oneAppThemeM3 {
        // Called with no arguments, so the preview matches the runtime layout exactly.
        NonFoodProductDetailsScreenShimmer()
    }
}
