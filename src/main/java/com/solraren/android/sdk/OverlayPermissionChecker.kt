package com.solraren.android.sdk

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Whether the app may draw over other apps, which the client mode's floating button needs.
 */
class OverlayPermissionChecker {
    /** Below API 23 (M) the permission is granted at install. */
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
