/*
 * Reads this app's package metadata and device model for display and HTTP identification. Each
 * version call looks up PackageInfo again. A failed lookup yields null, which appVersion turns
 * into an empty string, while the concatenating methods write it as the text "null".
 */
package com.cysanex.fid.android.shared.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ApplicationBuildInfo @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Flags 0 request only the basic fields, which are enough for the name and code reads below.
     */
    private fun getPInfo(): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getPackageName(): String = context.packageName

    fun appVersion(): String = getPInfo()?.versionName.orEmpty()

    val deviceModel: String get() = Build.MODEL.orEmpty()

    fun getUserAgent(): String =
        "Carrefour/" + getPInfo()?.versionName + " " + System.getProperty("http.agent")

    /**
     * From API 28 the long version code is read, and older releases use the int code, giving for
     * example "v1.2.3 (45)".
     */
    fun getVersionInfo(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            "v" + getPInfo()?.versionName + " (" + getPInfo()?.longVersionCode.toString() + ")"
        } else {
            "v" + getPInfo()?.versionName + " (" + getPInfo()?.versionCode.toString() + ")"
        }

}
