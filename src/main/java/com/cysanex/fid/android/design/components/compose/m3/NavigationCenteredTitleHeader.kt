/*
 * Draws a stateless top bar from the caller's title and click handler, using the design-config
 * back-arrow drawable tinted in the primary colour on a white bar.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.design.config.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Title_h4

/**
 * A top bar with its title centred and a back arrow at the start; a tap on the arrow calls
 * [onNavigationIconClick]. [contentDescription] is the arrow's accessibility label.
 */
@Composable
fun NavigationCenteredTitleHeader(
    title: String,
    contentDescription: String,
    onNavigationIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is held to one line and ends with an ellipsis when it is too long, so the bar
    // keeps its height.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            Text(text = title, style = Title_h4, maxLines = 1, overflow = TextOverflow.Ellipsis)
        },
        navigationIcon = {
            IconButton(onClick = onNavigationIconClick) {
                // The caller's text is passed as the content description, so screen readers
                // announce the arrow. Only the icon is tinted; the bar's other colours come from
                // the white container setting.
                Icon(
                    painter = painterResource(id = R.drawable.ds_ic_arrow_back),
                    contentDescription = contentDescription,
                    tint = DsColor.primary
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = DsColor.white)
    )
}
