package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Kept in an object, so each lambda is built once and shared by every caller.
 */
internal object ComposableSingletonsCatalogsLoadingScreenKt {

    val loadingScreen: @Composable () -> Unit = {
        CatalogsLoadingScreen()
    }

    // The loading screen above, shown inside a Surface with default settings
    val loadingScreenInSurface: @Composable () -> Unit = {
        Surface(content = loadingScreen)
    }
}
