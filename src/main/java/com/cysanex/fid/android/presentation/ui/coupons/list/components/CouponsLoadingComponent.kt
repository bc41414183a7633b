/*
 * Shows a padded, full-width placeholder column of three shimmer items for use while coupons load,
 * along with a preview that wraps it in the app theme.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.AppTheme

@Composable
fun CouponsLoadingComponent() {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        item {
            AnimatedShimmer()
        }
        item {
            AnimatedShimmer()
        }
        // Only this third placeholder sets withSmallImage to true, while the first two rely on
        // AnimatedShimmer's default.
        item {
            AnimatedShimmer(withSmallImage = true)
        }
    }
}

/**
 * Wrapping in AppTheme lets the preview draw with the app's theme values.
 */
@Preview
@Composable
private fun CouponsLoadingComponentPreview() {
    AppTheme {
        CouponsLoadingComponent()
    }
}
