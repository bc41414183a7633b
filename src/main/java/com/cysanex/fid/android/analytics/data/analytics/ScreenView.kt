package com.cysanex.fid.android.analytics.data.analytics

/**
 *
 * If we send a ScreenView event with the same screen class & name than previous, it will be ignored
 *
 */
data class ScreenView(val screenClass: String = "", val screenName: String = "")
