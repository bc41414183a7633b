/*
 * Context helpers for blocking screenshots of the window, copying to the clipboard, toasts, string
 * lookup by name, and opening Google Wallet or the dialer. The window helpers reach the window
 * through the activity property, so they need a context that resolves to an AppCompatActivity; the
 * add and remove helpers set and clear the same flag.
 */
package com.cysanex.fid.android.shared.extension

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.google.android.material.internal.ContextUtils
import java.util.concurrent.Executor

/**
 * Window flag that keeps the window content out of screenshots and non-secure displays.
 */
private const val WINDOW_CONTENT_SECURITY_ATTRIBUTE: Int = 0x00002000

fun Context.addWindowContentSecurity() {
    activity.window?.addFlags(WINDOW_CONTENT_SECURITY_ATTRIBUTE)
}

fun Context.copyToClipBoard(
    value: String,
    @StringRes stringId: Int? = null,
) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(
            ClipData.newPlainText("value", value),
        )
    // The text is copied even when no message is given, and nothing is copied if the clipboard
    // service is unavailable; a toast appears only when a string resource id is passed.
    stringId?.let { toast(it) }
}

/**
 * The cast throws when the context does not resolve to an AppCompatActivity, for example an
 * application context.
 */
@get:SuppressLint("RestrictedApi")
val Context.activity: AppCompatActivity get() = ContextUtils.getActivity(this) as AppCompatActivity

val Context.executor: Executor get() = ContextCompat.getMainExecutor(this)

fun Context.getStringResourceByName(stringName: String): String {
    val resId = resources.getIdentifier(stringName, "string", packageName)
    // getIdentifier returns 0 for an unknown name, so a missing string gives an empty result
    // instead of a resource exception.
    if (resId == 0) return ""
    return getString(resId)
}

fun Context.inputMethodManager(): InputMethodManager? =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

fun Context.openGoogleWalletApp() {
    val pm = packageManager
    // Opens the installed Wallet app if it has a launch intent, otherwise its Play Store listing.
    val intent = pm.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
    if (intent != null) {
        startActivity(intent)
        return
    }

    Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")
        startActivity(this)
    }
}

fun Context.openPhone(phoneNumber: String, onOpenPhoneFailed: () -> Unit = {}) {
    val intentPhone = Intent(
        Intent.ACTION_DIAL,
        Uri.parse("tel:$phoneNumber"),
    )
    // ACTION_DIAL only fills in the number in the dialer; if starting it throws, the callback runs
    // before the error is logged.
    try {
        startActivity(intentPhone)
    } catch (e: Exception) {
        onOpenPhoneFailed()
        DebugTracer.error("Impossible to call to this number: $phoneNumber", e)
    }
}

/**
 * use closes the reader after the whole asset is read; a missing asset makes assets.open throw.
 */
fun Context.readTextFromAsset(fileName: String): String = assets.open(fileName).bufferedReader().use { it.readText() }

fun Context.removeWindowContentSecurity() {
    activity.window?.clearFlags(WINDOW_CONTENT_SECURITY_ATTRIBUTE)
}

fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT, show: Boolean = true): Toast =
    Toast.makeText(this, resId, duration).apply { if (show) show() }
