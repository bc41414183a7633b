/*
 * Draws a fixed placeholder layout of rounded, shimmering blocks inside an 8dp-padded column. The
 * layout is three header bars of varying size followed by four 100dp cards, separated by spacers.
 * It takes no parameters and holds no state. Each block clips to its rounded shape before
 * dsShimmer, so anything the shimmer draws is cut to those corners.
 */
package com.cysanex.fid.android.account.presentation.ui.verifyaddress.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun VerifyUserAddressLoadingComponent() {
    Column(modifier = Modifier.padding(8.dp)) {
        Box(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // fillMaxWidth(0.5f) takes half of the width left inside the column's 8dp padding.
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(0.5f)
                .clip(shape = RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        // This 16dp gap is twice the other gaps and sets the header bars apart from the cards
        // below.
        Spacer(modifier = Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth(0.5f)
                .clip(shape = RoundedCornerShape(8.dp))
                .dsShimmer(enabled = true),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Each card is followed by its own 8dp spacer, so the last card also leaves a trailing
        // gap. The total height comes to 8+32+8+48+16+32+8 = 152dp, plus 4×108 = 432dp, plus 8dp
        // bottom padding, for 592dp.
        repeat(4) {
            Box(
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(8.dp))
                    .dsShimmer(enabled = true),
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
private fun VerifyUserAddressLoadingComponentPreview() {
    OneAppThemeM3 {
    }
}
