package com.cysanex.fid.android.shared.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat

/**
 * @return Whether user has allowed notifications for this app
 */
fun Context.areNotificationsEnabled(): Boolean {
    // Reflects the app-level notification switch in system settings.
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * @return Whether user has allowed camera access for this app
 */
fun Context.isCameraPermissionGranted(): Boolean {
    // Also counts a grant held by an IPC caller. Called within the app's own process, it checks
    // only the app's grant.
    return checkCallingOrSelfPermission(Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
}
