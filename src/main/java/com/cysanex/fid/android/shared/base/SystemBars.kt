package com.cysanex.fid.android.shared.base

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import androidx.core.view.WindowCompat

/** The window draws behind the system bars; the content takes the insets itself. */
fun applyEdgeToEdge(window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** Dark bar icons over a light theme, light icons in night mode. */
fun applySystemBarsAppearance(window: Window, context: Context) {
    val isNight = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = !isNight
        isAppearanceLightNavigationBars = !isNight
    }
}
