package com.lorrovia.sdk.ubform

/**
 * The host app as the feedback SDK sees it.
 */
data class AppInfo(val appName: String)
