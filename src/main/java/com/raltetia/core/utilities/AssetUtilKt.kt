/*
 * Maps file names to paths inside a rokt_widget folder under the app files directory, and loads
 * typefaces from assets.
 */
@file:JvmName("AssetUtilKt")

package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import java.io.File

private const val ROKT_DIRECTORY = "rokt_widget"

internal fun Context.getFilePrivate(name: String): File = File(getRoktFilesDir(this), name)

private fun getRoktFilesDir(context: Context): File {
    return File(context.filesDir, ROKT_DIRECTORY).apply {
        // Runs on every lookup; the result is ignored when the folder already exists.
        mkdir()
    }
}

/**
 * Returns a [Typeface] from a given [path].
 */
internal fun Context.getTypefaceFromAsset(path: String): Typeface = Typeface.createFromAsset(assets, path)
