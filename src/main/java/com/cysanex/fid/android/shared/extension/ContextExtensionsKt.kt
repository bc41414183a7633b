/*
 * Context helpers for window flags, toasts, the clipboard, system services, string lookup by name
 * and asset reading. The secure-flag helpers go through getAppCompatActivity, so they need a
 * context backed by an AppCompatActivity, or the cast fails.
 */
package com.cysanex.fid.android.shared.extension

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.internal.ContextUtils
import java.io.BufferedReader
import java.util.concurrent.Executor

/**
 * FLAG_SECURE keeps the window out of screenshots and non-secure displays; clearSecureFlag removes
 * it again.
 */
internal fun Context.makeSecure() {
    getAppCompatActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

internal fun Context.clearSecureFlag() {
    getAppCompatActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * Shows the toast unless show is false, and returns it either way so the caller can show or cancel
 * it later.
 */
internal fun Context.makeToast(
    @StringRes messageResId: Int,
    duration: Int = Toast.LENGTH_SHORT,
    show: Boolean = true
): Toast =
    Toast.makeText(this, messageResId, duration).also { toast ->
        if (show) {
            toast.show()
        }
    }

internal fun Context.copyToClipboard(
    value: String,
    @StringRes messageResId: Int? = null
) {

    (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
        ClipData.newPlainText("value", value)
            .also(it::setPrimaryClip)
    }

    // The confirmation toast appears whenever a message id is passed, even if no clipboard service
    // was found.
    messageResId?.let { makeToast(messageResId = it) }
}

@SuppressLint("RestrictedApi")
internal fun Context.getAppCompatActivity(): AppCompatActivity = ContextUtils.getActivity(this) as AppCompatActivity

internal fun Context.getMainExecutor(): Executor = ContextCompat.getMainExecutor(this)


internal fun Context.getStringByName(stringName: String): String {
    val identifier = resources.getIdentifier(
        /* name = */ stringName,
        /* defType = */ "string",
        /* defPackage = */ packageName
    )

    // getIdentifier returns 0 for an unknown name, which gives an empty string here instead of an
    // exception.
    return if (identifier == 0) "" else getString(identifier)
}

internal fun Context.getInputMethodManager() =
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

/**
 * Reads the whole asset as UTF-8 text; use closes the reader even when reading throws.
 */
internal fun Context.readAssetText(fileName: String): String =
    assets.open(fileName)
        .bufferedReader()
        .use(BufferedReader::readText)
