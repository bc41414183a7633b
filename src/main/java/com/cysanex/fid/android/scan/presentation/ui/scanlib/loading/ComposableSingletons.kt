/*
 * Small composables for loading screens: an empty slot, a close icon tinted with the theme's
 * primary color, a padded full-size box with a centered spinner, and the scanlib loading screen
 * with no content.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.R

/**
 * Draws nothing, for places that need a composable slot left blank.
 */
@Composable
internal fun EmptySlot() {
    // empty slot
}

@Composable
internal fun CloseIconSlot() {
    Icon(
        painter = painterResource(R.drawable.ic_close_default),
        contentDescription = stringResource(R.string.accessibility_close),
        tint = DsColor.primary,
    )
}

@Composable
internal fun LoadingBoxSlot(paddingValues: PaddingValues) {
    // Padding comes after fillMaxSize, so the spinner centers inside the area that remains once
    // the given insets are taken off.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Fixed at 77 dp and centered, whatever size the box takes.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .size(77.dp)
        )
    }
}

@Composable
internal fun LoadingScreenSlot() {
    // The trailing content lambda emits nothing.
    ScanlibLoadingScreen {
        // empty slot
    }
}
