/*
 * Draws a loading skeleton for the loyalty history details screen from shimmering placeholder
 * bars. A tall header block and a divider sit above a bordered card, which holds a title bar and
 * five rows of three bars each. Dividers separate the rows. A private preview renders the skeleton
 * inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components

import androidx.compose.foundation.border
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
fun LoyaltyHistoryDetailsLoadingComponent(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {

        // clip comes before dsShimmer in the chain, so the shimmer is drawn inside the 4dp rounded
        // corners rather than as a sharp rectangle.
        Spacer(
            modifier = Modifier
                .height(90.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .dsShimmer(true),
        )

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            color = DsColor.loyaltyDivider,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // border is applied before padding, so the 1dp outline traces the card's outer edge and
        // the 16dp padding insets the bars inside it.
        Column(
            modifier = Modifier.border(
                width = 1.dp,
                color = DsColor.loyaltyDivider,
                shape = RoundedCornerShape(8.dp)
            ).padding(16.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(120.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .dsShimmer(true)
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Each of the five rows starts with 16dp of space, so the first row also sits 24dp
            // (8dp plus 16dp) below the title bar.
            repeat(5) { index ->
                Spacer(modifier = Modifier.height(16.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives this bar whatever width is left after the fixed 30dp and
                    // 50dp bars and the two 16dp gaps. For example, 300dp of row width leaves 300
                    // - 30 - 50 - 32 = 188dp.
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(4.dp))
                            .dsShimmer(true)
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .width(30.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .dsShimmer(true)
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                            .width(50.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .dsShimmer(true)
                    )
                }

                // Only indices 0 to 3 get a trailing divider, so five rows produce four dividers
                // and nothing follows the last row.
                if (index < 4) {
                    Spacer(modifier = Modifier.height(16.dp))

                    HorizontalDivider(
                        color = DsColor.loyaltyDivider,
                    )
                }
            }
        }
    }
}

/**
 * showBackground renders the placeholder on an opaque background in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsLoadingComponentPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryDetailsLoadingComponent()
    }
}
