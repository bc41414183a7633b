/*
 * Shows a shimmering placeholder skeleton while coupons load. A padded LazyColumn holds one 120 dp
 * header block, a 24 dp gap, then five 140 dp blocks, each followed by its own 24 dp gap.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.OneAppTheme

@Composable
fun CouponsLoadingComponent(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        item {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(120.dp).dsShimmer(true),
            )
        }

        item { Spacer(modifier = Modifier.height(24.dp)) }

        // Every one of the five items emits a block and a spacer, so the list ends with a trailing
        // gap. The content height is 120 + 24 + 5 × (140 + 24) = 964 dp, plus 16 dp padding at top
        // and bottom.
        items(5) {
            Spacer(modifier = Modifier.fillMaxWidth().height(140.dp).dsShimmer(true))
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Composable
@Preview
private fun CouponsLoadingComponentPreview() {
    OneAppTheme {
        CouponsLoadingComponent()
    }
}
