/*
 * Builds a loading screen for a product list, in which a product card loading layout receives a
 * header made of a navigation search header above a block of shimmer placeholders. The public
 * composable only forwards its back and search callbacks into that header. The private filter
 * placeholder and the preview take no parameters and hold no state.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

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
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.navigationSearchHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardSLoadingScreenComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShape
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.toShimmerShapeDefaultWidth
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * All callbacks are optional: back defaults to a no-op and the search callbacks to null, so the
 * preview can call it with no arguments.
 */
@Composable
fun PlpDefaultLoadingComponent(onBackPressed: () -> Unit = {},
                            onSearchBarClick: (() -> Unit)? = null,
                            onSearchBarScanClick: (() -> Unit)? = null,
) {
    ProductCardSLoadingScreenComponent(
        headerComponent = {
            Surface(
                color = ColorPalette.column62,
                tonalElevation = 0.dp,
                shadowElevation = 4.dp
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    navigationSearchHeader(
                        searchBarLabelText = stringResource(AppR.string.product_search_bar_hint),
                        showSearchBarScanButton = false,
                        showBackButton = true,
                        backButtonA11yDescription = stringResource(AppR.string.accessibility_back_to_previous_page),
                        onBackPressed = onBackPressed,
                        onSearchBarClick = onSearchBarClick,
                        onSearchBarScanClick = onSearchBarScanClick
                    )
                    // Sits inside the same surface, so the placeholders share the header's
                    // background and shadow.
                    PlpFilterLoadingComponent()
                }
            }
        }
    )
}

@Composable
private fun PlpFilterLoadingComponent() {
    // Pads 16dp on every side, puts 8dp between children and fills the available width.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Shimmer placeholders standing in for the filter area while loading
        Spacer(modifier = Modifier.toShimmerShapeDefaultWidth(height = 170.dp))
        Spacer(modifier = Modifier.toShimmerShapeDefaultWidth(height = 370.dp))
        // Unlike the two bars above, this one sets an explicit 20dp width instead of the default
        // width.
        Spacer(modifier = Modifier.toShimmerShape(width = 20.dp, height = 80.dp))
    }
}

@DevicePreviews
@Composable
private fun LoadingScreenPreview() {
    // Wraps the screen in the app's Material 3 theme so themed values resolve in the preview.
    oneAppThemeM3 {
        PlpDefaultLoadingComponent()
    }
}
