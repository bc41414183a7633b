package com.cysanex.fid.android.shared.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * The fragment's form of [registerPermissionLauncher]: to be registered before the fragment is
 * created (e.g. as a property); the answer calls [onPermissionGranted] or [onPermissionDenied].
 */
fun Fragment.registerPermissionLauncher(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) onPermissionGranted() else onPermissionDenied()
    }
