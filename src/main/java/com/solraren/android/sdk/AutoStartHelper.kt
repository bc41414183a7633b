/*
 * Reads a boolean autostart flag from the app's own manifest meta-data. It returns true when the
 * flag is absent, when the meta-data bundle is null, or when the package lookup throws, so only an
 * explicit false disables autostart.
 */
package com.solraren.android.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.solraren.android.core.features.logging.Logger2

internal object AutoStartHelper {

    private val logger by lazy { Logger2("AutoStartHelper") }

    fun isAutoStartEnabled(context: Context): Boolean {
        return try {
            val applicationInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()),
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                }

            val metaData = applicationInfo.metaData
            // A missing key also yields the default true.
            metaData?.getBoolean("com.solraren.android.autostart", true) ?: true
        } catch (e: Exception) {
            logger.logFormatted("Failed to get autostart flag in manifest: %s", e)
            true
        }
    }
}
