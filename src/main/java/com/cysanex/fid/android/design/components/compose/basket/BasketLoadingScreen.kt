/*
 * Draws a full-size Scaffold over ColorPalette.color23 with an empty bottom bar and empty content,
 * so only the optional top bar and the background show.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

@Composable
fun BasketLoadingScreen(
    topBar: @Composable () -> Unit = {},
) {
    Scaffold(
        modifier = Modifier
            .background(ColorPalette.color23)
            .fillMaxSize(),
        topBar = topBar,
        bottomBar = {
        },
        content = { padding ->
        },
    )
}

/**
 * Preview with the default empty top bar inside oneAppThemeM3, so it shows just the themed
 * background.
 */
@DevicePreviews
@Composable
private fun LoadingScreenPreview() {
    oneAppThemeM3 {
        BasketLoadingScreen()
    }
}
