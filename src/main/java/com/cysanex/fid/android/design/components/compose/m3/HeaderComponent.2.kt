/*
 * Renders Material 3 top bars in six layouts: title only, back navigation, navigation with
 * trailing actions, navigation with a search field in place of the title, a taller bar with a
 * title row above a search field, and title with actions. Each public header function fixes one
 * TopBarType and forwards its colors, text and callbacks to DsHeader. DsHeader switches on that
 * type and builds a TopAppBar, or for the large search layout a Surface holding a TopAppBar and a
 * SearchBar. Colors default to ColorPalette values unless the caller overrides them. ActionIcon
 * builds buttons for the actions slot, and the previews render each variant inside OneAppThemeM3.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SearchBarVariant
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3

/**
 * Shows a single-line title with no navigation button. headerIconColor is forwarded, but the Title
 * branch of DsHeader builds no icon.
 */
@Composable
fun TitleHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent
) {
    // The navigation icon and click handler stay at their null defaults here, which the Title
    // branch accepts because it never calls requireNotNull.
    DsHeader(
        title = title,
        type = TopBarType.Title,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle
    )
}

/**
 * Shows a back button followed by the title. The default icon is the AutoMirrored arrow, which
 * flips under a right-to-left layout direction. navigationDescription has no default, so callers
 * must pass it explicitly, even as null, which leaves the icon without an accessibility label.
 */
@Composable
fun NavigationHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent,
    navigationIcon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
    navigationDescription: String?,
    onNavigationClicked: () -> Unit
) {
    DsHeader(
        title = title,
        type = TopBarType.Navigation,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        navigationIcon = navigationIcon,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription
    )
}

/**
 * Like NavigationHeader but adds a trailing actions row, for example ActionIcon buttons.
 * navigationIcon is nullable here, but DsHeader calls requireNotNull on it for this type, so
 * passing null throws IllegalArgumentException during composition rather than hiding the button.
 */
@Composable
fun NavigationActionHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent,
    navigationIcon: ImageVector? = Icons.Default.ArrowBack,
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    DsHeader(
        title = title,
        type = TopBarType.NavigationAction,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        navigationIcon = navigationIcon,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        actions = actions
    )
}

/**
 * Puts a SearchBar where the title would be, next to a back arrow that callers cannot replace.
 * There is no title parameter, so no text title is shown. Every search callback may be null, and a
 * null callback means that event is silently ignored.
 */
@Composable
fun NavigationSearchHeader(
    searchBarHint: String = "",
    initText: String = "",
    contentDescription: String = "",
    searchBarEnabled: Boolean = true,
    shouldFocusOnInit: Boolean = false,
    shouldShowScanIcon: Boolean = true,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent,
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    onValueChange: ((String) -> Unit)? = null,
    onValidSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null
) {
    // title and titleStyle are left at DsHeader's defaults because the NavigationSearch branch
    // renders the SearchBar in the title slot and never reads them.
    DsHeader(
        type = TopBarType.NavigationSearch,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        navigationIcon = Icons.Default.ArrowBack,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        searchBarHint = searchBarHint,
        initText = initText,
        contentDescription = contentDescription,
        searchBarEnabled = searchBarEnabled,
        shouldFocusOnInit = shouldFocusOnInit,
        shouldShowScanIcon = shouldShowScanIcon,
        onValueChange = onValueChange,
        onValidSearch = onValidSearch,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = onSearchBarScanClick
    )
}

/**
 * Stacks a titled bar above a full-width search field, with the same search parameters and
 * null-callback behaviour as NavigationSearchHeader. The back arrow is fixed to
 * Icons.Default.ArrowBack.
 */
@Composable
fun LargeNavigationSearchHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    searchBarHint: String = "",
    initText: String = "",
    contentDescription: String = "",
    searchBarEnabled: Boolean = true,
    shouldFocusOnInit: Boolean = false,
    shouldShowScanIcon: Boolean = true,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent,
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    onValueChange: ((String) -> Unit)? = null,
    onValidSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null
) {
    DsHeader(
        title = title,
        type = TopBarType.LargeNavigationSearch,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        navigationIcon = Icons.Default.ArrowBack,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        searchBarHint = searchBarHint,
        initText = initText,
        contentDescription = contentDescription,
        searchBarEnabled = searchBarEnabled,
        shouldFocusOnInit = shouldFocusOnInit,
        shouldShowScanIcon = shouldShowScanIcon,
        onValueChange = onValueChange,
        onValidSearch = onValidSearch,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = onSearchBarScanClick
    )
}

/**
 * Same layout as NavigationActionHeader, but the navigation icon is fixed to
 * Icons.Default.ArrowBack instead of being a parameter. The default actions lambda is empty, so
 * only the back button and title appear unless actions are supplied.
 */
@Composable
fun ActionTitleHeader(
    title: String,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
    headerBackgroundColor: Color = ColorPalette.headerBackground,
    headerIconColor: Color = ColorPalette.color1,
    headerContentColor: Color = ColorPalette.headerContent,
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = { }
) {
    DsHeader(
        title = title,
        type = TopBarType.ActionTitle,
        backgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        navigationIcon = Icons.Default.ArrowBack,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        actions = actions
    )
}

/**
 * Builds an icon button for a header's actions slot. When enabled is false, the tint switches to
 * ColorPalette.color18 no matter what iconColor says, so callers cannot choose the disabled color.
 */
@Composable
fun ActionIcon(
    icon: Painter,
    enabled: Boolean = true,
    iconColor: Color = ColorPalette.color1,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // enabled is passed to the IconButton as well as to the tint choice, so a disabled button both
    // looks dimmed and ignores taps.
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            tint = if (enabled) iconColor else ColorPalette.color18
        )
    }
}

/**
 * Single renderer behind every header function; the type selects which of the other parameters
 * matter. Every branch except Title calls requireNotNull on navigationIcon and
 * onNavigationClicked, so calling it directly with type Navigation and no icon throws. Called
 * directly, titleStyle defaults to TextStyle.Default, whereas the wrappers default to
 * MaterialTheme.typography.titleLarge. The opt-in is needed because TopAppBar is marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DsHeader(
    title: String = "",
    type: TopBarType = TopBarType.Navigation,
    backgroundColor: Color,
    iconColor: Color,
    contentColor: Color,
    titleStyle: TextStyle = TextStyle.Default,
    navigationIcon: ImageVector? = null,
    onNavigationClicked: (() -> Unit)? = null,
    navigationDescription: String? = null,
    searchBarHint: String = "",
    initText: String = "",
    contentDescription: String = "",
    searchBarEnabled: Boolean = true,
    shouldFocusOnInit: Boolean = false,
    shouldShowScanIcon: Boolean = true,
    onValueChange: ((String) -> Unit)? = null,
    onValidSearch: ((String) -> Unit)? = null,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Any TopBarType value not matched by a branch below falls through to the empty else branch
    // and renders nothing.
    when (type) {
        TopBarType.Title -> {
            // Only the container and title colors are set. The navigation icon color comes from
            // each Icon's tint instead, and action icons keep the library's default content color
            // unless they set their own tint, as ActionIcon does.
            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor
            )

            // The 16dp end padding keeps an ellipsized title from running into the bar's edge.
            // maxLines 1 with Ellipsis keeps the bar at a single row even for long titles.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = titleStyle,
                        modifier = Modifier
                            .padding(end = 16.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                colors = topAppBarColors
            )
        }

        TopBarType.Navigation -> {
            // These calls check the parameters and smart-cast them to non-null, so the IconButton
            // and Icon below can take them without null handling.
            requireNotNull(navigationIcon)
            requireNotNull(onNavigationClicked)

            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor
            )

            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = titleStyle,
                        modifier = Modifier
                            .padding(end = 16.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationClicked) {
                        // The tint here overrides the navigation icon color from topAppBarColors,
                        // so headerIconColor is what shows, for example Color.White in the
                        // previews.
                        Icon(
                            imageVector = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                colors = topAppBarColors
            )
        }

        TopBarType.NavigationAction -> {
            requireNotNull(navigationIcon)
            requireNotNull(onNavigationClicked)

            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor
            )

            // Unlike the Title and Navigation branches, the title carries no end padding. The
            // actions slot follows it, and TopAppBar places the actions after the title.
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = titleStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationClicked) {
                        Icon(
                            imageVector = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                actions = actions,
                colors = topAppBarColors
            )
        }

        // The SearchBar takes the title slot, so it fills the width between the back button and
        // the bar's end.
        TopBarType.NavigationSearch -> {
            requireNotNull(navigationIcon)
            requireNotNull(onNavigationClicked)

            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor
            )

            // Each nullable callback is wrapped in a non-null lambda that uses ?.invoke, so
            // SearchBar always gets a function. When a caller passes null, for example for
            // onValidSearch, the search action simply does nothing.
            TopAppBar(
                title = {
                    SearchBar(
                        variant = SearchBarVariant.GREY,
                        hint = searchBarHint,
                        initText = initText,
                        contentDescription = contentDescription,
                        searchBarEnabled = searchBarEnabled,
                        shouldFocusOnInit = shouldFocusOnInit,
                        shouldShowScanIcon = shouldShowScanIcon,
                        onValueChange = { onValueChange?.invoke(it) },
                        onValidSearch = { onValidSearch?.invoke(it) },
                        onSearchBarClick = { onSearchBarClick?.invoke() },
                        onSearchBarLongClick = { onSearchBarLongClick?.invoke() },
                        onSearchBarScanClick = { onSearchBarScanClick?.invoke() },
                        modifier = Modifier.padding(end = 16.dp)
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationClicked) {
                        Icon(
                            imageVector = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                colors = topAppBarColors
            )
        }

        // Unlike the other branches, this one is two stacked rows inside a shadowed Surface, so
        // its height is the TopAppBar's height plus the search field and its bottom padding.
        TopBarType.LargeNavigationSearch -> {
            requireNotNull(navigationIcon)
            requireNotNull(onNavigationClicked)

            // For the large header with both top bar and search bar
            Surface(
                shadowElevation = 4.dp
            ) {
                // The Column repaints backgroundColor behind both rows so the gap around the
                // SearchBar matches the bar color rather than the Surface's own color.
                Column(
                    modifier = Modifier.background(backgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Colors are built inside the Column, but they only style the TopAppBar row;
                    // the SearchBar takes its look from SearchBarVariant.GREY.
                    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                        containerColor = backgroundColor,
                        titleContentColor = contentColor
                    )

                    // This title has no maxLines or overflow limits, so a long title, such as the
                    // one in the large-header previews, may wrap onto several lines instead of
                    // being cut with an ellipsis.
                    TopAppBar(
                        title = { Text(text = title, style = titleStyle) },
                        navigationIcon = {
                            IconButton(onClick = onNavigationClicked) {
                                Icon(
                                    imageVector = navigationIcon,
                                    contentDescription = navigationDescription,
                                    tint = iconColor
                                )
                            }
                        },
                        colors = topAppBarColors
                    )

                    // The horizontal padding is 16dp on both sides and the bottom is 8dp, so the
                    // field lines up inside the Surface and leaves a small gap before the shadow
                    // edge. The callbacks are wrapped with ?.invoke as in the NavigationSearch
                    // branch.
                    SearchBar(
                        variant = SearchBarVariant.GREY,
                        hint = searchBarHint,
                        initText = initText,
                        contentDescription = contentDescription,
                        searchBarEnabled = searchBarEnabled,
                        shouldFocusOnInit = shouldFocusOnInit,
                        shouldShowScanIcon = shouldShowScanIcon,
                        onValueChange = { onValueChange?.invoke(it) },
                        onValidSearch = { onValidSearch?.invoke(it) },
                        onSearchBarClick = { onSearchBarClick?.invoke() },
                        onSearchBarLongClick = { onSearchBarLongClick?.invoke() },
                        onSearchBarScanClick = { onSearchBarScanClick?.invoke() },
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 8.dp)
                    )
                }
            }
        }

        // Renders exactly like NavigationAction, and both differ only in how their public wrappers
        // supply the icon.
        TopBarType.ActionTitle -> {
            requireNotNull(navigationIcon)
            requireNotNull(onNavigationClicked)

            val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                containerColor = backgroundColor,
                titleContentColor = contentColor
            )

            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = titleStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onNavigationClicked) {
                        Icon(
                            imageVector = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                actions = actions,
                colors = topAppBarColors
            )
        }

        else -> {}
    }
}

/*
 Preview
 */
@Preview
@Composable
private fun NavigationHeaderPreview() {
    // OneAppThemeM3 provides the MaterialTheme whose typography supplies the titleLarge default
    // that the wrappers read.
    OneAppThemeM3 {
        NavigationHeader(
            title = "Navigation Header",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}

@Preview
@Composable
private fun NavigationSearchHeaderPreview() {
    OneAppThemeM3 {
        // No initText is given, so the search field starts empty and shows the hint.
        NavigationSearchHeader(
            searchBarHint = "Search...",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}

@Preview
@Composable
private fun NavigationSearchHeaderWithTextPreview() {
    OneAppThemeM3 {
        // initText fills the field at start, showing how the bar looks with text already entered.
        NavigationSearchHeader(
            searchBarHint = "Search...",
            initText = "Search text",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}

@Preview
@Composable
private fun LargeNavigationSearchHeaderPreview() {
    OneAppThemeM3 {
        // The long title shows how the untruncated title row of the large header handles text
        // width.
        LargeNavigationSearchHeader(
            title = "Large Navigation Search Header",
            searchBarHint = "Search...",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}

@Preview
@Composable
private fun LargeNavigationSearchHeaderWithTextPreview() {
    OneAppThemeM3 {
        // Combines the long title with prefilled search text to show both rows populated.
        LargeNavigationSearchHeader(
            title = "Large Navigation Search Header",
            searchBarHint = "Search...",
            initText = "Search text",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}

@Preview
@Composable
private fun NavigationActionHeaderPreview() {
    OneAppThemeM3 {
        // No actions are passed, so this renders with the empty default actions slot and looks
        // like the plain navigation header.
        NavigationActionHeader(
            title = "Action Header",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}


@Preview
@Composable
private fun TitleHeaderPreview() {
    OneAppThemeM3 {
        // Only the three colors are set; headerIconColor has no visible effect because this layout
        // draws no icon.
        TitleHeader(
            title = "Title Header",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White
        )
    }
}

@Preview
@Composable
private fun ActionTitleHeaderPreview() {
    OneAppThemeM3 {
        // The back arrow is not passed because ActionTitleHeader always uses
        // Icons.Default.ArrowBack, and with the actions slot left empty only the arrow and title
        // render.
        ActionTitleHeader(
            title = "Action Header",
            headerBackgroundColor = ColorPalette.color1,
            headerIconColor = Color.White,
            headerContentColor = Color.White,
            navigationDescription = "Back",
            onNavigationClicked = {}
        )
    }
}
