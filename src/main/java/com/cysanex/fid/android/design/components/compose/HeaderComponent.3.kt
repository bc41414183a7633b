/*
 * Provides a large header composable that adds no layout of its own: it forwards every argument to
 * dsHeader with TopBarType.LargeNavigationSearch, plus two previews wrapped in oneAppTheme. The
 * header colors are Long values whose defaults come from ColorPalette.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

// Large header with a navigation button and a search bar, built on the shared header.
@Composable
fun LargeNavigationSearchHeader(
    title: String, titleStyle: TextStyle? = MaterialTheme.typography.h6,
    searchBarHint: String? = "", initText: String? = "", contentDescription: String? = null,
    searchBarEnabled: Boolean = true, shouldFocusOnInit: Boolean = false, shouldShowScanIcon: Boolean = true,
    headerBackgroundColor: Long = ColorPalette.getHeaderBackgroundColor(),
    headerIconColor: Long = ColorPalette.getHeaderIconColor(),
    headerContentColor: Long = ColorPalette.getHeaderContentColor(),
    navigationDescription: String?, onNavigationClicked: () -> Unit,
    onValueChange: ((String) -> Unit)? = null, onValidSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null, onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null
) {
    // The first six arguments are positional, so their order must match dsHeader's parameter list.
    // The rest are named. Note that contentDescription is passed on as cartClickedDescription, and
    // initText as searchBarValue.
    dsHeader(
        title, TopBarType.LargeNavigationSearch, headerBackgroundColor, headerIconColor, headerContentColor, titleStyle,
        onNavigationClicked = onNavigationClicked,
        navigationClickedDescription = navigationDescription,
        cartClickedDescription = contentDescription,
        searchBarHint = searchBarHint,
        searchBarValue = initText,
        searchBarEnabled = searchBarEnabled,
        shouldFocusOnInit = shouldFocusOnInit,
        shouldShowScanIcon = shouldShowScanIcon,
        onSearchBarValueChanged = onValueChange,
        onValidSearchBar = onValidSearch,
        onSearchBarClicked = onSearchBarClick,
        onSearchBarLongClicked = onSearchBarLongClick,
        onScanIconClicked = onSearchBarScanClick
    )
}

@Preview
@Composable
fun LargeNavigationSearchHeaderPreview() = oneAppTheme {
    // This preview uses only the defaults: empty hint and text, scan icon shown, no initial focus,
    // and all search callbacks null.
    LargeNavigationSearchHeader(title = "Title", navigationDescription = null, onNavigationClicked = {})
}

@Preview
@Composable
fun LargeNavigationSearchHeaderWithTextPreview() = oneAppTheme {
    // This preview is the same as the first, except initText "Text" becomes the search bar's
    // starting value.
    LargeNavigationSearchHeader(title = "Title", initText = "Text", navigationDescription = null, onNavigationClicked = {})
}
