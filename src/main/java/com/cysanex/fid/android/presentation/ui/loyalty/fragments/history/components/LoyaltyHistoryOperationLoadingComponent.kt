/*
 * Shows a shimmering placeholder in place of a history entry while data loads. It has the same
 * corner radius as the operation card and the same trailing 16 dp spacer, so a list of
 * placeholders keeps the spacing of the loaded entries.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun LoyaltyHistoryOperationLoadingComponent(
    modifier: Modifier = Modifier
) {
    // The height is fixed at 100 dp because there is no content to size the box; the clip comes
    // before the shimmer so the effect stays inside the rounded corners.
    Box(
        modifier = modifier
            .height(100.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .dsShimmer(true)
    )
    Spacer(modifier = Modifier.height(16.dp))
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryOperationLoadingComponentPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryOperationLoadingComponent()
    }
}
