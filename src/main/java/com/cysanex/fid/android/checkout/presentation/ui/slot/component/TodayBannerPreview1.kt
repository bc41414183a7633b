/*
 * Holds a composable lambda that renders TodayBanner with no arguments.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import androidx.compose.runtime.Composable

internal val todayBannerPreview1: @Composable () -> Unit = {
    TodayBanner()
}
