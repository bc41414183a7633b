/*
 * Checks runtime permission grants for a context; the storage check passes only when both external
 * storage read and write are granted.
 */
package com.cysanex.fid.android.core.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasStoragePermissions(): Boolean =
    hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
        hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
