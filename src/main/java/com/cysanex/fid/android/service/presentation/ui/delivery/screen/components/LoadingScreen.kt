/*
 * Shows an indeterminate circular progress indicator, centered within whatever area the caller's
 * modifier gives it.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // With the default Modifier, the Box only wraps the indicator, so callers pass a size modifier
    // to center it on a screen.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
