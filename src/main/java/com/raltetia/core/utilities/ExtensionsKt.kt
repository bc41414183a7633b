@file:JvmName("ExtensionsKt")

package com.raltetia.core.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

/**
 * Generates a semi unique name by appending the current time.
 */
internal fun String.getTimeStampedViewName() = "${this}_${System.nanoTime()}"

@SuppressLint("QueryPermissionsNeeded")
internal inline fun Context.openUrl(
    url: String,
    noinline onClose: (() -> Unit)? = null,
    onError: (Throwable) -> Unit,
) {
    // Any exception from starting the activity, such as no app handling the URL, goes to
    // onError and skips onClose.
    try {
        ContextCompat.startActivity(
            this,
            Intent(Intent.ACTION_VIEW, Uri.parse(url)),
            null,
        )
        onClose?.invoke()
    } catch (e: Exception) {
        onError(e)
    }
}
