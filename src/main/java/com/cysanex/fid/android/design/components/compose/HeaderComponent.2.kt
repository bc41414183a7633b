/*
 * Draws a screen header as a Material top app bar, picking one of several layouts from a
 * TopBarType value. Each branch of a single when block builds its own bar: title only, title with
 * subtitle, title with back icon, back icon with actions, a search bar in the title slot, a title
 * bar stacked above a full-width search bar, or title with actions. Branches that show a
 * navigation icon check up front that a click handler was given, so a missing handler fails during
 * composition instead of on tap. Search-bar parameters matter only to the two search layouts, and
 * the optional search callbacks are wrapped so an absent one makes its event do nothing.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R

/**
 * The default navigationIcon is loaded with painterResource while the header composes, so it is
 * resolved again on each composition that omits the argument. Many parameters apply only to some
 * layouts: onTitleClick only to Navigation, subtitle only to TitleAndSubtitle, actions only to
 * NavigationAction and ActionTitle, and the search settings only to NavigationSearch and
 * LargeNavigationSearch.
 */
@Composable
fun DsHeader(
    title: String = "",
    type: TopBarType = TopBarType.Navigation,
    backgroundColor: Color,
    iconColor: Color,
    contentColor: Color,
    titleStyle: TextStyle = TextStyle.Default,
    navigationIcon: Painter = painterResource(R.drawable.ds_ic_arrow_back),
    onNavigationClicked: (() -> Unit)? = null,
    onTitleClick: () -> Unit = {},
    navigationDescription: String? = null,
    contentDescription: String? = null,
    // SearchBar values :
    searchBarHint: String = "",
    initText: String = "",
    searchBarEnabled: Boolean = true,
    shouldFocusOnInit: Boolean = false,
    shouldShowScanIcon: Boolean = true,
    onValueChange: ((String) -> Unit)? = null,
    onValidSearch: ((String) -> Unit)? = null,
    // behaviors
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    subtitle: String = "",
    elevation: Dp? = null
) {
    // Every layout that shows a text title reads it from this value; the NavigationSearch layout
    // shows no title text at all.
    val resolvedTitle = title
    // Without an explicit elevation the Material top app bar default applies
    val resolvedElevation = elevation ?: AppBarDefaults.TopAppBarElevation
    // Any type not matched by a branch below falls to the empty else branch and draws nothing,
    // taking no space.
    when (type) {
        // Plain title with no navigation icon and no actions, so onNavigationClicked may be null
        // here.
        TopBarType.Title -> {
            TopAppBar(
                title = {
                    Text(
                        text = resolvedTitle,
                        modifier = Modifier.padding(end = 16.dp),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle
                    )
                },
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        // Title and subtitle stacked and centred, with a back icon that needs a click handler.
        TopBarType.TitleAndSubtitle -> {
            // requireNotNull throws IllegalArgumentException while composing if no handler was
            // passed, so a header of this type never appears without a working back button.
            val navClick = requireNotNull(onNavigationClicked)
            // The column fills the title slot and is padded 22dp at the end, on top of the 16dp
            // end padding of each line.
            TopAppBar(
                title = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 22.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The explicit 17sp fontSize takes precedence over any font size in
                        // titleStyle, while the style's other attributes still apply.
                        Text(
                            text = resolvedTitle,
                            modifier = Modifier.padding(end = 16.dp),
                            fontSize = 17.sp,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle
                        )
                        // Same style as the title but forced to 12sp; it is composed even when
                        // subtitle is left as the empty default.
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(end = 16.dp),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle
                        )
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { navClick() }) {
                        Icon(
                            painter = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        // Default layout: back icon plus a title that reacts to taps.
        TopBarType.Navigation -> {
            // Fails during composition rather than at tap time when onNavigationClicked is null.
            val navClick = requireNotNull(onNavigationClicked)
            // The title is clickable with indication set to null, so taps run onTitleClick without
            // a ripple; the remembered interaction source lives across recompositions. With the
            // default empty onTitleClick the title is still clickable but does nothing.
            TopAppBar(
                title = {
                    Text(
                        text = resolvedTitle,
                        style = titleStyle,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onTitleClick
                            ),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navClick() }) {
                        // iconColor is used only as this tint; other text takes contentColor.
                        Icon(
                            painter = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        // Back icon plus the caller's actions row; unlike the other title branches the title has
        // no end padding.
        TopBarType.NavigationAction -> {
            // Same non-null requirement as the other navigation layouts.
            val navClick = requireNotNull(onNavigationClicked)
            TopAppBar(
                title = {
                    Text(
                        text = resolvedTitle,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navClick() }) {
                        Icon(
                            painter = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                actions = actions,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        // The search bar replaces the title text, so title and titleStyle have no effect in this
        // layout.
        TopBarType.NavigationSearch -> {
            // The back button still needs a handler even though the main content is the search
            // bar.
            val navClick = requireNotNull(onNavigationClicked)
            // Each search callback is wrapped in a lambda that calls the caller's callback only
            // when one was given, so for example a null onValidSearch makes submitting a search do
            // nothing.
            TopAppBar(
                title = {
                    SearchBarComponent(
                        modifier = Modifier.padding(end = 16.dp),
                        variant = SearchBarVariant.GREY,
                        hint = searchBarHint,
                        initText = initText,
                        contentDescription = contentDescription,
                        enabled = searchBarEnabled,
                        shouldFocusOnInit = shouldFocusOnInit,
                        shouldShowScanIcon = shouldShowScanIcon,
                        onValueChange = { onValueChange?.invoke(it) },
                        onValidSearch = { onValidSearch?.invoke(it) },
                        onSearchBarClick = {
                            onSearchBarClick?.invoke()
                        },
                        onSearchBarLongClick = {
                            onSearchBarLongClick?.invoke()
                        },
                        onSearchBarScanClick = {
                            onSearchBarScanClick?.invoke()
                        }
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navClick() }) {
                        // The back icon is drawn the same way as in the other navigation layouts,
                        // tinted with iconColor.
                        Icon(
                            painter = navigationIcon,
                            contentDescription = navigationDescription,
                            tint = iconColor
                        )
                    }
                },
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        // Two rows: a title bar with back icon, then a full-width search bar below it, on one
        // shared background.
        TopBarType.LargeNavigationSearch -> {
            // Checked before either row is built, so a null handler prevents the whole block from
            // composing.
            val navClick = requireNotNull(onNavigationClicked)
            // The column paints backgroundColor behind both rows, so the strip around the search
            // bar matches the bar above it.
            Column(
                modifier = Modifier.background(backgroundColor)
            ) {
                // Elevation is fixed at 0dp here, ignoring the elevation argument, so no shadow
                // separates the title bar from the search row beneath it.
                TopAppBar(
                    title = {
                        Text(
                            text = resolvedTitle,
                            modifier = Modifier.padding(end = 16.dp),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { navClick() }) {
                            // The back icon draws the same navigationIcon painter and description
                            // as in the other navigation layouts.
                            Icon(
                                painter = navigationIcon,
                                contentDescription = navigationDescription,
                                tint = iconColor
                            )
                        }
                    },
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    elevation = 0.dp
                )
                // Padded 16dp on both sides and given the same settings and null-tolerant callback
                // wrappers as the NavigationSearch branch, except that here it sits below the bar
                // rather than inside its title slot.
                SearchBarComponent(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    variant = SearchBarVariant.GREY,
                    hint = searchBarHint,
                    initText = initText,
                    contentDescription = contentDescription,
                    enabled = searchBarEnabled,
                    shouldFocusOnInit = shouldFocusOnInit,
                    shouldShowScanIcon = shouldShowScanIcon,
                    onValueChange = { text -> onValueChange?.invoke(text) },
                    onValidSearch = { text -> onValidSearch?.invoke(text) },
                    onSearchBarClick = {
                        onSearchBarClick?.invoke()
                    },
                    onSearchBarLongClick = {
                        onSearchBarLongClick?.invoke()
                    },
                    onSearchBarScanClick = {
                        onSearchBarScanClick?.invoke()
                    }
                )
            }
        }
        // Title with actions and no navigation icon, so onNavigationClicked may be null; the title
        // sets no text alignment and no end padding.
        TopBarType.ActionTitle -> {
            // Uses resolvedElevation, so the elevation argument or the Material default applies as
            // in the other single-bar layouts.
            TopAppBar(
                title = {
                    Text(
                        text = resolvedTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle
                    )
                },
                actions = actions,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                elevation = resolvedElevation
            )
        }
        else -> {}
    }
}
