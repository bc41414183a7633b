/*
 * Runtime permission checks on a Context. A permission counts only when ContextCompat reports
 * PERMISSION_GRANTED, and storage counts only when both the read and write external storage
 * permissions are granted.
 */
package com.cysanex.fid.android.core.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
    this,
    permission
) == PackageManager.PERMISSION_GRANTED

fun Context.hasStoragePermission(): Boolean {
    return hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) && hasPermission(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
