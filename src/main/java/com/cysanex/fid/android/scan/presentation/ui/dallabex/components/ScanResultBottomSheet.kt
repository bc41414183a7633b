/*
 * Shows a scan result in a dismissible bottom sheet: an optional image, a bold centred title,
 * centred information text, then action buttons supplied by the caller.
 * BottomSheetWithDismissButton holds two columns in order. The first takes the caller's modifier
 * and the result content, and the second stacks the actions. onDismissRequest is handed straight
 * to the sheet wrapper.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography

/**
 * The modifier parameter reaches only the content column. Neither the sheet nor the actions column
 * receives it.
 */
@Composable
fun ScanResultBottomSheet(
    modifier: Modifier = Modifier,
    image: Painter? = null,
    title: String,
    information: String,
    onDismissRequest: () -> Unit,
    actions: @Composable ColumnScope.() -> Unit,
) {
    BottomSheetWithDismissButton(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 8.dp)
        ) {
            // When image is null nothing is drawn, so the title becomes the first item. A null
            // contentDescription leaves the image out of accessibility announcements.
            image?.let {
                Image(
                    painter = it,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    contentDescription = null,
                )
            }
            // The title reuses the theme's subtitle1 style and only overrides the font weight to
            // bold.
            Text(
                text = title,
                color = ColorPalette.getColor50(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1.copy(
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 8.dp)
            )
            // This text has no fill modifier, so it takes its content width and the column's
            // horizontal centring positions it.
            Text(
                text = information,
                color = ColorPalette.getColor50(),
                textAlign = TextAlign.Center,
                style = CarrefourTypography.displayStyleMedium(MaterialTheme.typography),
                modifier = Modifier.padding(top = 16.dp)
            )
        }
        // The actions get their own column so they have 16 dp padding and 8 dp spacing whatever
        // modifier the caller passes.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // The actions run in ColumnScope, so callers can use column modifiers such as align or
            // weight on each action.
            actions()
        }
    }
}
