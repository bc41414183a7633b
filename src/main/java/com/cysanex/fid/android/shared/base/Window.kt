package com.cysanex.fid.android.shared.base

import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.cysanex.fid.android.shared.R
import utils.getColorCompat

/**
 * Lets the decor view fit the system windows, so the content is laid out within the
 * system bar insets, unlike [fullScreenMode].
 */
fun Window.decorFitSystemWindow() = WindowCompat.setDecorFitsSystemWindows(this, true)

/**
 * Draws the system bar backgrounds with light status bar icons and the default
 * status bar and navigation bar colors.
 */
fun Window.defaultSystemWindow(appContext: Context) {
    // The status and navigation bar colors set below only take effect while this flag is set.
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val windowsInsetsController = WindowInsetsControllerCompat(this, this.decorView)
    // True gives dark status bar icons, readable on the light status bar color set next.
    windowsInsetsController.isAppearanceLightStatusBars = true
    statusBarColor = appContext.getColorCompat(R.color.ds_grey_white)
    navigationBarColor = appContext.getColorCompat(R.color.ds_grey_40)
}

/**
 * Lets the content be laid out behind the system bars (edge-to-edge).
 */
fun Window.fullScreenMode() = WindowCompat.setDecorFitsSystemWindows(this, false)

/**
 * Makes the status bar transparent with light status bar icons.
 * Does nothing from API 35 on.
 */
fun Window.transparentSystemWindow(appContext: Context) {
    // From API 35 the platform lays apps out edge-to-edge and ignores status bar colors, so the
    // window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val windowsInsetsController = WindowInsetsControllerCompat(this, this.decorView)
    // As above, true makes the status bar icons dark.
    windowsInsetsController.isAppearanceLightStatusBars = true
    statusBarColor = appContext.getColorCompat(android.R.color.transparent)
    navigationBarColor = appContext.getColorCompat(R.color.ds_grey_40)
}
