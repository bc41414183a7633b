/*
 * Draws the product list top bar as one shadowed surface: a navigation header with a non-editable
 * search bar, then whatever sub-header content the caller passes. Back and search taps are handed
 * straight to the caller's callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import androidx.compose.ui.res.stringResource

@Composable
internal fun PlpTopBarComponent(
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    subHeader: @Composable () -> Unit = {}
){

    // Tonal elevation stays zero so Material 3 adds no tint over color62, while the 4dp shadow
    // still sets the bar apart from the content below.
    Surface(
        color = ColorPalette.color62,
        tonalElevation = 0.dp,
        shadowElevation = 4.dp,
    ) {
        Column() {
            val pdpBackBtnDescription = stringResource(AppR.string.accessibility_back_to_previous_page)
            // The search bar is disabled for typing, so taps on it only reach the caller through
            // the click callbacks; null callbacks are passed on as they are.
            NavigationSearchHeader(
                searchBarHint = stringResource(AppR.string.product_search_bar_hint),
                searchBarEnabled = false,
                navigationDescription = pdpBackBtnDescription,
                onNavigationClicked = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarLongClick = onSearchBarLongClick
                )
            // The sub-header sits inside the same surface, so it shares the bar's background and
            // shadow; the default empty lambda draws nothing.
            subHeader()
        }
    }
}
