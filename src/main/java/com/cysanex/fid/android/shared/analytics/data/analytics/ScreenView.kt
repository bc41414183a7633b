package com.cysanex.fid.android.shared.analytics.data.analytics

/**
 * Class and name of the screen reported by a screen view event.
 */
data class ScreenView(
    val screenClass: String = "",
    val screenName: String = ""
)
