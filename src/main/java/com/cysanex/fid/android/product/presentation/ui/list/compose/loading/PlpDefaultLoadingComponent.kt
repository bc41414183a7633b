/*
 * Builds a product-list loading screen. PlpDefaultLoadingComponent passes a top bar to
 * ProductCardSLoadingScreenComponent, and that bar stacks a live NavigationSearchHeader over
 * PlpFilterLoadingComponent's fixed-size blocks. The header callbacks are forwarded unchanged, so
 * back navigation and search stay wired while content loads.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardSLoadingScreenComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShapeDefaultWidth
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.R as AppR

/**
 * Wrapped in oneAppThemeM3 so Material 3 pieces such as Surface render with the app theme, using
 * the default callbacks.
 */
@DevicePreviews
@Composable
private fun LoadingScreenPreview() {
    oneAppThemeM3 {
        PlpDefaultLoadingComponent()
    }
}

/**
 * onBackPressed defaults to a no-op, while both search callbacks default to null and reach
 * NavigationSearchHeader unchanged.
 */
@Composable
internal fun PlpDefaultLoadingComponent(
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null
) {
    ProductCardSLoadingScreenComponent(
        topBar = {
            Surface(
                color = ColorPalette.color23,
                tonalElevation = 0.dp,
                shadowElevation = 4.dp
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    NavigationSearchHeader(
                        searchBarHint = stringResource(AppR.string.product_search_bar_hint),
                        navigationDescription = stringResource(AppR.string.accessibility_back_to_previous_page),
                        onNavigationClicked = onBackPressed,
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarScanClick = onSearchBarScanClick
                    )
                    // Sits in the same Column as the header, so these blocks belong to the top bar
                    // rather than the body.
                    PlpFilterLoadingComponent()
                }
            }
        }
    )
}

@Composable
private fun PlpFilterLoadingComponent() {
    // The 16.dp padding is applied before fillMaxWidth, so the blocks fill the width left inside
    // that padding and are spaced 8.dp apart.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // All three heights are fixed (170, 370 and 80 dp), so the bar's size does not depend on
        // loaded data.
        Spacer(Modifier.toShimmerShapeDefaultWidth(height = 170.dp))
        Spacer(Modifier.toShimmerShapeDefaultWidth(height = 370.dp))
        Spacer(Modifier.toShimmerShape(width = 20.dp, height = 80.dp))
    }
}
