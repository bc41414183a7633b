/*
 * Two header composables forward their arguments to dsHeader, with a themed preview for each.
 * NavigationActionHeader passes TopBarType.NavigationAction and an actions slot but no navigation
 * icon. NavigationHeader passes TopBarType.Navigation with a navigation icon, a title click
 * handler and an elevation. Default title styles come from MaterialTheme.typography at each call,
 * so they follow the theme that encloses the caller.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.design.config.R

import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * navigationDescription has no default, so callers must always pass it, even as null. actions
 * defaults to an empty lambda rather than null.
 */
@Composable
fun NavigationActionHeader(
    title: String,
    titleStyle: TextStyle? = MaterialTheme.typography.i(),
    headerBackgroundColor: Long = ColorPalette.getColor23(),
    headerIconColor: Long = ColorPalette.getColor1(),
    headerContentColor: Long = ColorPalette.getColor14(),
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = {}
) {

    // navigationIcon, onTitleClick and elevation are not passed here, so dsHeader's own defaults
    // apply to them.
    dsHeader(
        titleString = title,
        headerType = TopBarType.NavigationAction,
        headerBackgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        titleStyle = titleStyle,
        onNavigationClicked = onNavigationClicked,
        navigationDescription = navigationDescription,
        actions = actions
    )
}

@Preview
@Composable
fun NavigationActionHeaderPreview() {
    // The header sits inside oneAppTheme so that the MaterialTheme typography read by the
    // titleStyle default is available.
    oneAppTheme {

        NavigationActionHeader(
            title = "Title",
            navigationDescription = null,
            onNavigationClicked = {}
        )
    }
}

/**
 * navigationIcon defaults to the back-arrow drawable loaded with painterResource. onTitleClick
 * defaults to a no-op, and elevation defaults to null.
 */
@Composable
fun NavigationHeader(
    title: String,
    titleStyle: TextStyle? = MaterialTheme.typography.i(),
    headerBackgroundColor: Long = ColorPalette.getColor23(),
    headerIconColor: Long = ColorPalette.getColor1(),
    headerContentColor: Long = ColorPalette.getColor14(),
    navigationIcon: Painter? = painterResource(R.drawable.ds_ic_arrow_back),
    navigationDescription: String?,
    onNavigationClicked: () -> Unit,
    onTitleClick: (() -> Unit)? = {},
    elevation: Dp? = null
) {

    // No actions argument is passed, so this header shows only what dsHeader's default for actions
    // provides.
    dsHeader(
        titleString = title,
        titleStyle = titleStyle,
        navigationIcon = navigationIcon,
        navigationDescription = navigationDescription,
        headerBackgroundColor = headerBackgroundColor,
        iconColor = headerIconColor,
        contentColor = headerContentColor,
        onNavigationClicked = onNavigationClicked,
        onTitleClick = onTitleClick,
        headerType = TopBarType.Navigation,
        elevation = elevation
    )
}


@Preview
@Composable
fun NavigationHeaderPreview() {
    oneAppTheme {

        // Every color is overridden and elevation is set explicitly to 0.dp, so this preview shows
        // a combination other than the defaults.
        NavigationHeader(
            title = "Title",
            headerBackgroundColor = ColorPalette.getColor1(),
            headerIconColor = ColorPalette.getColor14(),
            headerContentColor = ColorPalette.getColor14(),
            navigationIcon = painterResource(R.drawable.ds_ic_arrow_back),
            navigationDescription = null,
            onNavigationClicked = {},
            onTitleClick = {},
            elevation = 0.dp
        )
    }
}
