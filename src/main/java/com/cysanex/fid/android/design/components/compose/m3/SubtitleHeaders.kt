/*
 * Provides two stateless top bars that share the palette's header background and content colours.
 * One is a centred bar with only a title; the other is a start-aligned bar that stacks a title
 * over a subtitle beside a back button.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * A header with its title centered and no navigation button.
 */
@Composable
fun TitleCenteredHeader(title: String) {
    // No navigation icon or actions are given, so nothing on this bar can be tapped.
    CenterAlignedTopAppBar(
        title = { Text(text = title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = ColorPalette.headerBackground,
            titleContentColor = ColorPalette.headerContent
        )
    )
}

/**
 * A header with a back button, a title and a subtitle below it. ctaLabel describes the back button.
 */
@Composable
fun NavigationHeaderSubtitle(
    title: String,
    subtitle: String,
    ctaLabel: String?,
    onCtaClick: () -> Unit
) {
    // This is a start-aligned TopAppBar rather than the centred one, so the two-line column lines
    // up after the back button.
    TopAppBar(
        title = {
            Column {
                // Each line is capped at one line with an ellipsis, so a long title can't push the
                // subtitle out of the bar.
                Text(text = title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // The smaller bodyMedium style keeps the subtitle visually under the title.
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        navigationIcon = {
            IconButton(onClick = onCtaClick) {
                // The auto-mirrored arrow flips in right-to-left layouts. A null ctaLabel leaves
                // the button with no spoken label.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = ctaLabel, tint = ColorPalette.color1)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ColorPalette.headerBackground,
            titleContentColor = ColorPalette.headerContent
        )
    )
}
