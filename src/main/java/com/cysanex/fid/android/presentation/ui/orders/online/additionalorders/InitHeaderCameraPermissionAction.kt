package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.Manifest
import com.cysanex.fid.android.core.extension.requestPermission

// Asks for the camera permission, then sends the intent once it is granted
internal class InitHeaderCameraPermissionAction(private val fragment: AdditionalOrderFragment) :
    () -> Unit {
    override fun invoke() {
        // Both strings are read at each tap and throw if the fragment is detached.
        val string1 = fragment.getString(2132019895)
        val string2 = fragment.getString(2132019894)
        // The current fragment.onPermissionGranted is passed each time, so a reassigned handler
        // takes effect.
        fragment.requestPermission(
            Manifest.permission.CAMERA,
            string1,
            string2,
            fragment.onPermissionGranted,
            InitHeaderRetryAction(fragment)
        )
    }
}
