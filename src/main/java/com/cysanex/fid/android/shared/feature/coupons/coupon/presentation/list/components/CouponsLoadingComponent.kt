package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.OneAppTheme

@Composable
fun CouponsLoadingComponent(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        item {
            RectangleShimmerCardItem(
                height = 120.dp,
            )
        }

        item { DefaultSpacer(modifier = Modifier, height = 24.dp) }

        // Each item emits a card followed by its own spacer, so the last card is also followed by
        // a 24dp gap. The content height is 120 + 24 + 5 × (140 + 24) = 964dp before the 16dp
        // padding.
        items(5) {
            RectangleShimmerCardItem(height = 140.dp)
            DefaultSpacer(modifier = Modifier, height = 24.dp)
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
