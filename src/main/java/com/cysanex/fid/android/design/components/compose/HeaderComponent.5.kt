package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

/**
 * This component can be used displaying a Header containing a title and a subtitle.
 *
 * @param title the header title.
 * @param subtitle the header subtitle.
 * @param titleStyle the title text style.
 * @param headerBackgroundColor the header background color.
 * @param headerIconColor the icons color.
 * @param headerContentColor the title and subtitle text color.
 * @param navigationDescription the navigation accessibility description.
 * @param onNavigationClicked the callback invoked when the navigation button is clicked.
 */
@Composable
fun NavigationHeaderSubtitle(
    title: String,
    subtitle: String,
    titleStyle: TextStyle? = MaterialTheme.typography.i(),
    headerBackgroundColor: Long = ColorPalette.headerBackground,
    headerIconColor: Long = ColorPalette.headerIcon,
    headerContentColor: Long = ColorPalette.headerContent,
    navigationDescription: String? = null,
    onNavigationClicked: () -> Unit
) {
    // TopBarType.TitleAndSubtitle is paired with the subtitle argument. No search-bar settings are
    // forwarded, so this header takes none of the search hints, flags or callbacks that
    // NavigationSearchHeader passes. The colors are Long values taken from ColorPalette by
    // default.
    dsHeader(
        title = title,
        topBarType = TopBarType.TitleAndSubtitle,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        subtitle = subtitle,
    )
}

/**
 * This component can be used displaying a Header containing a search bar and a navigation button.
 *
 * @param searchBarHint the text used as hint for the search bar.
 * @param initText the text to be displayed in the search bar.
 * @param searchBarEnabled whether the search bar can be clicked or not.
 * @param shouldFocusOnInit boolean indicating whether the focus should be set on init.
 * @param shouldShowScanIcon whether the scan icon should be displayed in the search bar.
 * @param headerBackgroundColor the header background color.
 * @param headerIconColor the icons color.
 * @param headerContentColor the header content color.
 * @param navigationDescription the navigation accessibility description.
 * @param contentDescription the search bar content accessibility description.
 * @param onNavigationClicked the callback invoked when the navigation button is clicked.
 * @param onValueChange the callback invoked each time the value of the search bar is changed.
 * @param onValidSearch the callback invoked when a search is validated.
 * @param onSearchBarClick the callback invoked when the search bar is clicked.
 * @param onSearchBarLongClick the callback invoked when the search bar is long clicked.
 * @param onSearchBarScanClick the callback invoked when the scan icon on the search bar is clicked.
 * @param elevation the header elevation.
 */
@Composable
fun NavigationSearchHeader(
    searchBarHint: String = "",
    initText: String = "",
    searchBarEnabled: Boolean = true,
    shouldFocusOnInit: Boolean = false,
    shouldShowScanIcon: Boolean = true,
    headerBackgroundColor: Long = ColorPalette.headerBackground,
    headerIconColor: Long = ColorPalette.headerIcon,
    headerContentColor: Long = ColorPalette.headerContent,
    navigationDescription: String? = null,
    contentDescription: String? = null,
    onNavigationClicked: () -> Unit,
    onValueChange: ((String) -> Unit)? = null,
    onValidSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    elevation: Dp? = null
) {
    // Only search-bar settings are forwarded with TopBarType.NavigationSearch. Title, subtitle and
    // titleStyle are not passed, so they fall back to whatever dsHeader uses when they are
    // omitted. The elevation stays null unless the caller supplies one.
    dsHeader(
        topBarType = TopBarType.NavigationSearch,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        searchBarHint = searchBarHint,
        initText = initText,
        searchBarEnabled = searchBarEnabled,
        shouldFocusOnInit = shouldFocusOnInit,
        shouldShowScanIcon = shouldShowScanIcon,
        onValueChange = onValueChange,
        onValidSearch = onValidSearch,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = onSearchBarScanClick,
        contentDescription = contentDescription,
        elevation = elevation
    )
}

/************************* Preview *************************/

/**
 * Header with a navigation search (without action).
 */
@Composable
@Preview
fun NavigationSearchHeaderPreview() {
    // The preview is wrapped in oneAppTheme so the header is drawn inside the app theme rather
    // than outside any theme.
    oneAppTheme {
        // Only the required onNavigationClicked is given, so the preview shows every other
        // default: an empty hint and initial text, an enabled bar, no focus on init, the scan icon
        // shown, and all search callbacks null.
        NavigationSearchHeader(onNavigationClicked = {})
    }
}
