package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

/**
 * Shows the string resource [message], or [error] when [isMessage] is false, as a toast; a zero
 * resource shows nothing. [toastDuration] is Toast.LENGTH_LONG for a long toast, anything else
 * gives a short one. [errorColor] holds the colours of an error banner, which a toast has no room
 * for.
 */
fun Activity.displayMessage(
    isMessage: Boolean,
    message: Int,
    error: Int,
    toastDuration: Int,
    errorColor: Bundle?,
) {
    val text = if (isMessage) message else error
    if (text == 0) return
    val duration = if (toastDuration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(this, text, duration).show()
}
