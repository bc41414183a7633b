/*
 * Wraps product-list content in a Material 3 Scaffold whose top bar is a back-navigation header
 * with a search bar. The content receives a modifier that carries the scaffold's padding, so the
 * top bar and content share the layout.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader

/**
 * The back callback defaults to doing nothing, while both search callbacks default to null and go
 * to the header unchanged.
 */
@Composable
fun PlpDefaultScaffold(
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    content: @Composable (Modifier) -> Unit
) {
    // Content must apply the given modifier, or it is drawn beneath the top bar.
    Scaffold(
        topBar = {
            NavigationSearchHeader(
                searchBarHint = stringResource(AppR.string.product_search_bar_hint),
                searchBarEnabled = false,
                navigationDescription = stringResource(AppR.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick
            )
        }
    ) { paddingValues ->
        content(Modifier.padding(paddingValues))
    }
}
