/*
 * Shows a placeholder brand page while data loads: a scaffold with the shared
 * navigation-and-search header on top and a centered spinner below. Back, search-bar and scan taps
 * go to the caller's callbacks, and a preview renders it inside the app theme.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationSearchHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3

@Composable
fun BrandPageLoadingScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onSearchClick: () -> Unit = {}
) {
    // The header starts with empty text and ignores text changes, so this screen keeps no search
    // state. The search bar and its scan action both call onSearchClick.
    Scaffold(
        modifier = modifier,
        topBar = {
            NavigationSearchHeader(
                searchBarHint = stringResource(R.string.search_bar_placeholder),
                initText = "",
                contentDescription = stringResource(R.string.product_search_suggestions_accessibility),
                false,
                false,
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackClick,
                onValueChange = {},
                onSearchBarClick = onSearchClick,
                onSearchBarScanClick = onSearchClick
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // The box is padded by the scaffold insets, so the spinner is centered in the area
            // below the header.
            CircularProgressIndicator()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BrandPageLoadingScreenPreview() {
    OneAppThemeM3 {
        BrandPageLoadingScreen()
    }
}
