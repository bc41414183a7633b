/*
 * Builds a title-only header by passing its title, colors and text style to dsHeader with the
 * Title bar type, and adds design-time previews that draw headers inside oneAppTheme.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
@Preview
private fun TitleSubtitleHeaderPreview() {
    oneAppTheme {
        TitleSubtitleHeader(
            title = "Title",
            subtitle = "Subtitle"
        )
    }
}

@Composable
@Preview
private fun TitleHeaderPreview() {
    oneAppTheme {
        TitleHeader(title = "Title")
    }
}

/**
 * Defaults come from MaterialTheme and ColorPalette each time the call is composed, so a caller
 * who passes nothing gets the current values and any argument replaces only its own.
 */
@Composable
fun TitleHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.i(),
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.headerIcon,
    headerContentColor: Color = ColorPalette.headerContent,
) {
    // Only the bar type is fixed here, and every other argument passes through unchanged.
    dsHeader(
        topBarType = TopBarType.Title,
        title = title,
        headerBackgroundColor = headerBackgroundColor,
        headerIconColor = headerIconColor,
        headerContentColor = headerContentColor,
        titleStyle = titleStyle
    )
}

@Composable
@Preview
private fun NavigationSearchHeaderWithTextPreview() {
    oneAppTheme {
        // The empty back handler lets the preview draw the back action without it doing anything.
        NavigationSearchHeader(
            title = "Title",
            searchText = "Search",
            onBackClick = {}
        )
    }
}
