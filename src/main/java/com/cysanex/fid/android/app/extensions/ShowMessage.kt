package com.cysanex.fid.android.app.extensions

import android.app.Activity
import android.widget.Toast

/**
 * Shows [message] as a long toast, as [displayMessage] does for a string resource; [isMessage] tells an
 * information from an error, which a toast does not show apart.
 */
fun showMessage(activity: Activity, isMessage: Boolean, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
}
