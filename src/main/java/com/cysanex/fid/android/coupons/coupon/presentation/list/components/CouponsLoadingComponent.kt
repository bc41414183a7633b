/*
 * Shows a fixed placeholder while coupons load: a full-width lazy column with 16 dp padding that
 * holds three identical shimmer cards, each with three placeholder text lines. A preview renders
 * it inside the app theme.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
internal fun CouponsLoadingComponent() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // isLoadingComplete is passed as false on every card, so this component never marks itself
        // done and stays a placeholder until the caller stops showing it.
        item {
            ShimmerListItem(
                isLoadingComplete = false,
                shimmerWidth = 70.dp,
                modifier = Modifier.padding(16.dp),
            ) {
                // fillParentMaxWidth comes from the LazyColumn item scope, so each line is sized
                // to the column's width rather than to the shimmer card's own content.
                ShimmerPlaceHolderTextItem(
                    numberOfLines = 3,
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }
        }
        // The second and third items repeat the first exactly, so any change to the placeholder's
        // look has to be made in all three places.
        item {
            ShimmerListItem(
                isLoadingComplete = false,
                shimmerWidth = 70.dp,
                modifier = Modifier.padding(16.dp),
            ) {
                ShimmerPlaceHolderTextItem(
                    numberOfLines = 3,
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }
        }
        item {
            ShimmerListItem(
                isLoadingComplete = false,
                shimmerWidth = 70.dp,
                modifier = Modifier.padding(16.dp),
            ) {
                ShimmerPlaceHolderTextItem(
                    numberOfLines = 3,
                    modifier = Modifier.fillParentMaxWidth(),
                )
            }
        }
    }
}

/**
 * oneAppTheme wraps the preview so that it draws with that theme's values.
 */
@Preview
@Composable
private fun CouponsLoadingComponentPreview() {
    oneAppTheme {
        CouponsLoadingComponent()
    }
}
