package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.navigationSearchHeader

/**
 * The search header is not editable here; taps and scan taps are forwarded to the callbacks. Back
 * presses do nothing unless onBackPressed is supplied.
 */
@Composable
fun PlpDefaultScaffold(
    onBackPressed: () -> Unit = {},
    onSearchBarClick: () -> Unit,
    onSearchBarScanClick: () -> Unit,
    content: @Composable (Modifier) -> Unit
) {
    // content must apply the given Modifier, which carries the Scaffold padding, or it draws under
    // the top bar.
    Scaffold(
        topBar = {
            navigationSearchHeader(
                placeholderText = stringResource(AppR.string.product_search_bar_hint),
                isEditable = false,
                showNavigationIcon = true,
                leadingIconContentDescription = stringResource(AppR.string.accessibility_back_to_previous_page),
                navigationCallback = onBackPressed,
                onClickAction = onSearchBarClick,
                onClickScanAction = onSearchBarScanClick
            )
        }
    ) { paddingValues ->
        content(Modifier.padding(paddingValues))
    }
}
