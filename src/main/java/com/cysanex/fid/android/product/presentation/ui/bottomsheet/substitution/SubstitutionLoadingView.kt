/*
 * Draws a skeleton placeholder for the substitution bottom sheet while its content loads: a
 * heading bar followed by five product-card rows. Each grey block is an empty Spacer that takes
 * its size from a modifier chain and its look from shimmerModifier.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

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

/**
 * One placeholder row has a square image block, three stacked text bars, a flexible gap, and two
 * small blocks against the right edge.
 */
@Composable
private fun ProductCardShimmer(modifier: Modifier = Modifier) {
    Row(modifier = modifier.padding(top = 16.dp)) {
        Spacer(modifier = shimmerModifier(Modifier.width(100.dp).height(100.dp)))
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
        ) {
            // Height 20 is fixed first, so the padding leaves exactly 14dp, and the shimmer bar is
            // 14dp tall under a 6dp gap.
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
        // Takes all leftover row width, which pushes the right-hand column against the end of the
        // row.
        Spacer(modifier = Modifier.weight(weight = 1f, fill = true).fillMaxWidth())
        Column(
            modifier = Modifier.padding(start = 10.dp)
        ) {
            // Height 40 minus 6dp of padding leaves an exact 34dp, so the trailing height(14) is
            // coerced up and each block shimmers at 40 by 34.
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

@DevicePreviews
@Composable
private fun ProductCardShimmerPreview() {
    oneAppTheme {
        ProductCardShimmer()
    }
}

@Composable
fun SubstitutionLoadingView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(vertical = 6.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // No height is set before the padding, so height(14) applies here, giving a 200 by 14 bar
        // below 16dp of space.
        Spacer(
            modifier = shimmerModifier(
                Modifier.width(200.dp).padding(top = 16.dp)
            )
        )
        repeat(5) {
            // The caller's modifier goes on the outer column only, not on these five rows.
            ProductCardShimmer()
        }
    }
}

/**
 * Sizes in the passed chain come first and win, because later size modifiers are coerced into the
 * incoming constraints, so the 100dp image block stays 100 by 100.
 */
private fun shimmerModifier(modifier: Modifier): Modifier =
    modifier
        .height(14.dp)
        .clip(RoundedCornerShape(8.dp))
        .dsShimmer(true)
