/*
 * Stateless helpers for scanning: they date photos from file names, parse prices and cash-desk
 * barcodes, format euro amounts, vibrate, find an Activity and open settings. createImageUri
 * starts each file name with a yyyyMMddHHmmss timestamp followed by an underscore, and
 * getPhotoDateFromPhotoFileName parses that part back.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings

import androidx.core.content.FileProvider

import com.cysanex.fid.android.shared_core.extension.formatToPrice
import com.cysanex.fid.android.shared_core.util.DebugTracer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Reads the date encoded at the start of the photo file name.
 * Returns null when the uri has no path or the name cannot be parsed.
 */
fun Uri.getPhotoDateFromPhotoFileName(): Date? {
    // Parses the name part before the first underscore; a null parse result falls back to the
    // current time, while a thrown exception yields null.
    path?.let {
        val filePhotoName = it.substringAfterLast("/")
        return try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            simpleDateFormat.parse(filePhotoName.substringBefore("_")) ?: Date()
        } catch (e: Exception) {
            null
        }
    }
    return null
}

fun String.getPriceAsFloat(): Float {
    // Keeps the text before the first space and swaps a decimal comma for a dot, so "3,50 €" gives
    // 3.5; non-numeric text throws NumberFormatException.
    return split(" ")[0].replace(",", ".").toFloat()
}

/**
 * True only for 12-character strings that start with "999999".
 */
fun String.isBarcodeFromCashDesk(): Boolean =
    length == 12 && startsWith("999999")

/**
 * Checks the prefix only; unlike isBarcodeFromCashDesk, the length is not tested.
 */
fun String.doesCashDeskBarcodeHasProperBeginning(): Boolean =
    startsWith("099999")

fun Context.performVibration() {
    // API 31 and above get the default vibrator from VibratorManager; older versions use the
    // deprecated vibrator service.
    val vibrator =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    // Does nothing without vibrator hardware; otherwise vibrates once for 500 ms, at default
    // amplitude on API 26 and above.
    if (vibrator.hasVibrator()) {
        val milliseconds = 500.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(milliseconds)
        }
    }
}

/**
 * [createImageUri]
 * creates a temporary JPEG file in the cache directory and returns its content uri
 */
fun createImageUri(context: Context): Uri {
    val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
    // createTempFile appends random characters, so names stay unique while the timestamp remains
    // before the first underscore.
    val imageFile = File.createTempFile(timeStamp + "_JPEG", ".jpg", context.cacheDir)
    // The authority must match a FileProvider declared for this package, otherwise getUriForFile
    // throws.
    return FileProvider.getUriForFile(context, context.packageName + ".scanlibprovider", imageFile)
}

/**
 * [formatAsEuros]
 * used to format the price with the currency
 */
fun Double?.formatAsEuros(): String {
    // A null receiver and an ArithmeticException from formatToPrice both give " - "; the exception
    // is also logged.
    return this?.let {
        try {
            it.formatToPrice() + " €"
        } catch (exception: ArithmeticException) {
            DebugTracer.debug(exception.message.toString(), exception)
            " - "
        }
    } ?: " - "
}

/**
 * [findActivity] This function to find the [Activity] parent
 * @return parent [Activity]
 * */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.findActivity()
    else -> null
}


/**
 * Opens this app's own details page, addressed by a "package:" uri.
 */
fun Context.openAppSettings() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
    )
}
fun Context.openSettings() {
    startActivity(Intent(Settings.ACTION_SETTINGS))
}
