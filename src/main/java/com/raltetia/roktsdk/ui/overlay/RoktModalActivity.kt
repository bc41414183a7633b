package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle

/**
 * The typed getParcelable overload exists only from API 33, so older versions use the deprecated
 * untyped call. A null bundle gives null.
 */
internal inline fun <reified T> getParcelableCompat(bundle: Bundle?, key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    bundle?.getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    bundle?.getParcelable(key)
}
